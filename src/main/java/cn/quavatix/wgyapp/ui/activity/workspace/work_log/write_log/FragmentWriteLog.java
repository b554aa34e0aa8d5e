/*
 * Shows a daily work-log form and keeps a draft of it. Each edit to the "today" and "tomorrow"
 * boxes is saved at once through SPUtils along with a timestamp. On open, initView restores a
 * draft, preferring JSON that Flutter stored under WORK_LOG_INFO and otherwise using the SPUtils
 * copy, and handleShow decides from the draft's time which box gets which text. It then asks
 * WriteLogPresenter for server log entries, and onGetInfosSucce adds them to the "today" box as
 * numbered lines. A WorkLogCommitEvent sends both boxes to the presenter, and onCommitSucce clears
 * the Flutter draft, saves what was sent and posts WorkLogCommitSucceEvent.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.write_log;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.WorkLogCacheBean;
import cn.quavatix.wgyapp.event.WorkLogCommitEvent;
import cn.quavatix.wgyapp.event.WorkLogCommitSucceEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.LogWriteCacheModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWriteLog extends BaseFragment<WriteLogPresenter> implements IWriteLogView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_today)
    EditText etToday;
    @BindView(R.id.et_tomorrow)
    EditText etTomorrow;

    /**
     * Key under which Flutter keeps the draft as WorkLogCacheBean JSON in the
     * "FlutterSharedPreferences" file.
     */
    public static final String WORK_LOG_INFO = "flutter.log-today-info";

    /**
     * Assigned in initView, so onCommitSucce needs initView to have run first.
     */
    private SharedPreferences sp;

    public static final String TODAY_STR = "todayStr";
    public static final String TOMORROW_STR = "tomorrowStr";
    public static final String CURR_TIME = "currTime";

    /**
     * Segments of the current time from TimeUtils.getDateMdh split on "-", set in initView before
     * handleShow reads them.
     */
    private String[] split;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_write_log;
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Paired with unregisterEventBus in onDestroy; until this runs, commitInfos gets no
        // events.
        registerEventBus(this);
        tvTime.setText("日期：" + TimeUtils.getDate(System.currentTimeMillis() + ""));
        //实时保存输入的数据
        etToday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String today = etToday.getText().toString();//今天的
                // Runs on every change, including the setText calls made by handleShow and
                // onGetInfosSucce, so the saved draft and CURR_TIME always track the box.
                SPUtils.put(getActivity(), TODAY_STR, today);
                SPUtils.put(getActivity(), CURR_TIME, System.currentTimeMillis() + "");//当前时间
            }
        });
        etTomorrow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tomorrow = etTomorrow.getText().toString(); //明天的
                SPUtils.put(getActivity(), TOMORROW_STR, tomorrow);
                SPUtils.put(getActivity(), CURR_TIME, System.currentTimeMillis() + "");//当前时间
            }
        });

        // The current time is taken before any draft is restored, so handleShow can compare the
        // draft's time with it.
        String date = TimeUtils.getDateMdh(System.currentTimeMillis() + "");
        split = date.split("-");

        //和flutter交互是获取到的本地数据
        sp = getActivity().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        // An empty value means Flutter left no draft, and the local SPUtils copy is used instead.
        String flutterEdit = sp.getString(WORK_LOG_INFO, "");
        if (!TextUtils.isEmpty(flutterEdit)) {
            WorkLogCacheBean workLogCache = new Gson().fromJson(flutterEdit, WorkLogCacheBean.class);
            // The numeric timestamp is turned into a string because handleShow passes it to
            // TimeUtils.getDateMdh like the stored CURR_TIME.
            String currTime = workLogCache.getTimestamp() + "";//存储时间
            String today = workLogCache.getToday();//今天的
            String tomorrow = workLogCache.getTomorrow();//明天的
            handleShow(currTime, today, tomorrow);
        } else {//和flutter交互时，没获取到的本地数据
            //之前写过本地输入的数据
            String cacheTodayStr = (String) SPUtils.get(getActivity(), TODAY_STR, "");
            String cacheTomorrowStr = (String) SPUtils.get(getActivity(), TOMORROW_STR, "");
            String currTime = (String) SPUtils.get(getActivity(), CURR_TIME, "");

            // With no saved time there is nothing to compare, so no local draft is restored.
            if (!TextUtils.isEmpty(currTime)) {
                handleShow(currTime, cacheTodayStr, cacheTomorrowStr);
            }
        }
        String editable = etToday.getText().toString();
        // The check runs on the restored text; "1" is sent when the box already has content other
        // than a lone space or newline, otherwise "0".
        if (!TextUtils.isEmpty(editable) && !editable.equals(" ") && !editable.equals("\n")) {
            mPresenter.getLogInfos("1");
        } else {
            mPresenter.getLogInfos("0");
        }
    }

    private void handleShow(String currTime, String today, String tomorrow) {

        // Both times are split the same way, so index k of split and split2 refer to the same
        // segment.
        String[] split2 = TimeUtils.getDateMdh(currTime).split("-");
        //1.比较日期的第一段
        if (Integer.parseInt(split[0]) - Integer.parseInt(split2[0]) > 0) {
            // Leading zeros are stripped before parsing; "00" becomes empty and so counts as below
            // 5.
            String d = split[2].replaceAll("^(0+)", "");
            if (!TextUtils.isEmpty(d) && Integer.parseInt(d) >= 5) {
                etToday.setText(tomorrow);//数据同步到今天的编辑框内，只用cache(Flutter和本地)的明天，其他不予使用
                // This clears the saved tomorrow text, since it has been moved into the today box.
                SPUtils.put(getActivity(), TOMORROW_STR, "");
            } else {
                etToday.setText(today);
                etTomorrow.setText(tomorrow);
            }
        } else {
            //2.比较日期的第二段
            if ((Integer.parseInt(split[1]) - Integer.parseInt(split2[1])) > 0) {
                if ((Integer.parseInt(split[1]) - Integer.parseInt(split2[1])) == 1) {
                    String d = split[2].replaceAll("^(0+)", "");
                    if (!TextUtils.isEmpty(d) && Integer.parseInt(d) >= 5) {
                        etToday.setText(tomorrow);//数据同步到今天的编辑框内，只用cache(Flutter和本地)的明天，其他不予使用
                        SPUtils.put(getActivity(), TOMORROW_STR, "");
                    } else {
                        etToday.setText(today);
                        etTomorrow.setText(tomorrow);
                    }

                }
            } else {
                // Here the second segment is the same or earlier, so both saved texts go back to
                // their boxes.
                etToday.setText(today);
                etTomorrow.setText(tomorrow);
            }

        }
        // The cursor is moved to the end of each box so typing continues after the restored text.
        etToday.setSelection(etToday.getText().length());
        etTomorrow.setSelection(etTomorrow.getText().length());
    }

    @Override
    protected WriteLogPresenter createPresenter() {
        return new WriteLogPresenter(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCommitSucce(BaseModle baseModle) {
        // The Flutter draft is blanked so that next time initView falls back to the local copy
        // saved just below.
        sp.edit().putString(WORK_LOG_INFO, "").commit();
        String today = etToday.getText().toString();
        String tomorrow = etTomorrow.getText().toString();
        //保存的是提交成功的数据信息
        SPUtils.put(getActivity(), TODAY_STR, today);
        SPUtils.put(getActivity(), TOMORROW_STR, tomorrow);
        SPUtils.put(getActivity(), CURR_TIME, System.currentTimeMillis() + "");//当前时间
        KeyboardUtils.hideKeyboard(getActivity());
        ToastUtils.show("提交完成！");
        EventBus.getDefault().post(new WorkLogCommitSucceEvent());
    }

    @Override
    public void onGetInfosSucce(LogWriteCacheModle logWriteCacheModle) {
        // The result depends on whether the today box is empty when the reply arrives, not on the
        // type sent in the request.
        String currentContent = etToday.getText().toString();
        List<String> mList = logWriteCacheModle.getData().getList();
        StringBuffer strBuf = new StringBuffer();
        // With an empty box the entries are numbered from 1, each followed by a newline; for
        // example, ["a","b"] gives "1、a\n2、b\n".
        if (TextUtils.isEmpty(currentContent)) {//今天未编辑过时
            for (int i = 0; i < mList.size(); i++) {
                strBuf.append((i + 1) + "、" + mList.get(i) + "\n");
            }
            etToday.setText(strBuf.toString());
            etToday.setSelection(etToday.getText().length());
        } else {//编辑过时
            // This local array shadows the field split and only holds lines of the box text.
            String[] split = currentContent.split("\n");
            List<String> leftList = new ArrayList<>();
            //1.处理编辑框里数据的格式
            for (int i = 0; i < split.length; i++) {
                // All spaces in a line are removed, not just the leading ones, and lines that end
                // up empty are dropped.
                String temp = split[i].replaceAll(" +", "");
                if (!TextUtils.isEmpty(temp)) {
                    leftList.add(temp);
                }
            }
            //**左边字符串
            StringBuffer left = new StringBuffer();
            for (int i = 0; i < leftList.size(); i++) {
                if (i == 0) {
                    left.append(leftList.get(i));
                } else {
                    left.append("\n" + leftList.get(i));
                }
            }
            //*2.处理右边的数据的格式
            for (int i = 0; i < mList.size(); i++) {
                // Numbering carries on after the kept lines. For example, "x y\n\n z" keeps
                // ["xy","z"], and server ["p","q"] become "3、p\n4、q".
                if (i == mList.size() - 1) {
                    strBuf.append((i + 1 + leftList.size()) + "、" + mList.get(i));
                } else {
                    strBuf.append((i + 1 + leftList.size()) + "、" + mList.get(i) + "\n");
                }

            }
            // 3.拼接
            String commonStr = left.toString() + "\n" + strBuf.toString();
            // The cleaned text and the numbered entries are joined with one newline; with no
            // server entries the result ends in that newline.
            etToday.setText(commonStr);
            etToday.setSelection(etToday.getText().length());


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commitInfos(WorkLogCommitEvent event) {
        String today = etToday.getText().toString();
        String tomorrow = etTomorrow.getText().toString();
        // Nothing is sent when today is empty or a single space; the user gets a toast instead.
        // Tomorrow may be empty.
        if (!TextUtils.isEmpty(today) && !today.equals(" ")) {
            Map<String, String> map = new HashMap<>();
            map.put("today", today);
            map.put("tomorrow", tomorrow);
            mPresenter.commitLog(map);
        } else {
            ToastUtils.show("请填写今天完成工作");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered here so no commit event reaches this fragment after it is
        // destroyed.
        unregisterEventBus(this);
    }
}
