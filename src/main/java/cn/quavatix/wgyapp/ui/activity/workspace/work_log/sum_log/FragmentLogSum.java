/*
 * Shows a work-log summary in one of two modes, toggled by btnSwitch. In day mode, a tab strip and
 * a ViewPager hold two FragmentLogSumBottom pages for submitted and not-submitted logs; in month
 * mode, a RecyclerView lists month rows. Requests go through SumLogPresenter, which answers
 * through the ISumLogView callbacks, and the day callback pushes its model into both pages and
 * renames the tabs with counts. The time button opens a picker whose columns and result depend on
 * the mode, and an EventBus event reloads today's day summary. initView must run before any
 * callback, because it creates the adapters those callbacks use.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.adapter.WorkLogSumMonthAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.WorkLogBean;
import cn.quavatix.wgyapp.event.WorkLogCommitSucceEvent;
import cn.quavatix.wgyapp.modle.SumLogDayModle;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log.ReadLogActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日志汇总
 */
public class FragmentLogSum extends BaseFragment<SumLogPresenter> implements ISumLogView {
    @BindView(R.id.btn_switch)
    Button btnSwitch;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    // ViewPager 的 适配器
    private MyFragmentAdapter pageAdapter;
    // ViewPager 对应的 Fragment列表
    private List<Fragment> listFragment = new ArrayList<>();
    // ViewPager 标题
    private List<String> listTitle = new ArrayList<>();
    // 切换标签的Adapter
    private MyTabApdater myApdater;
    // toolbar 形式的 indicator (指示器)
    private CommonNavigator commonNavigator;

    private int state;      //当前状态，0是按天，1是按月
    private DatePicker picker;

    /**
     * Backing list handed to the month adapter at construction; each later month result replaces
     * the rows through setNewData.
     */
    private List<SumLogMonthModle.DataBean.ListBean> mList = new ArrayList<>();
    private WorkLogSumMonthAdapter workLogSumMonthAdapter;

    private TimePickerView timePickerView;

    /**
     * 获取当前日期以及选中的日期
     */
    private String today, dateYm, selectDate;
    private boolean isFirst = true;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_log_sum;
    }

    @Override
    public void initView(View view) {
        registerEventBus(this);
        // today and dateYm are set only here and are never changed by picking a date, so the mode
        // switch and the refresh event always return to these values.
        today = TimeUtils.getDate(System.currentTimeMillis() + "");
        dateYm = TimeUtils.getDateYm(System.currentTimeMillis() + "");
        btnTime.setText(today);
        initViewPage();
        btnSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing selectDate makes the next picker open at the current time, because
                // loadTimePicker only moves the preselection when selectDate is non-empty.
                selectDate = "";
                //状态判断,0是按天模式
                if (state == 0) {
                    //当前是按天模式，改为按月
                    state = 1;
                    // Switching to month mode sends no request; the list keeps the last month
                    // result, starting with the one requested in initData.
                    btnSwitch.setText("月份");
                    btnTime.setText(dateYm);
                    //显示按月
                    llView.setVisibility(View.GONE);
                    rvInfos.setVisibility(View.VISIBLE);
                } else {
                    state = 0;
                    btnSwitch.setText("日期");
                    btnTime.setText(today);
                    // Returning to day mode reloads today's summary, so the pages show today
                    // rather than an earlier picked date.
                    mStateView.showLoading();
                    mPresenter.sumLogDay(today);
                    llView.setVisibility(View.VISIBLE);
                    rvInfos.setVisibility(View.GONE);
                }
            }
        });
        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTimePicker();
            }
        });

        //显示月份日志的状态
        workLogSumMonthAdapter = new WorkLogSumMonthAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(workLogSumMonthAdapter);
        // Tapping a month row opens ReadLogActivity with that row's work code and last name under
        // the keys "work_code" and "name".
        workLogSumMonthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开阅读日志
                String work_code = workLogSumMonthAdapter.getData().get(position).getWorkcode();
                String name = workLogSumMonthAdapter.getData().get(position).getLastname();
                Bundle bundle = new Bundle();
                bundle.putString("work_code", work_code);
                bundle.putString("name", name);
                OtherUtils.openActivity(getActivity(), ReadLogActivity.class, bundle);
            }
        });
    }

    /**
     * 请求
     */
    @Override
    public void initData() {
        // Both requests share one loading state, and whichever callback arrives first, success or
        // error, calls showContent.
        mStateView.showLoading();
        mPresenter.sumLogMonth(dateYm);
        mPresenter.sumLogDay(today);
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected SumLogPresenter createPresenter() {
        return new SumLogPresenter(this);
    }

    /**
     * 月份布局
     *
     * @param modle
     */
    @Override
    public void onGetLogMonthSucce(SumLogMonthModle modle) {
        mStateView.showContent();
        List<SumLogMonthModle.DataBean.ListBean> data = modle.getData().getList();
        // The whole month list replaces the previous rows, so only the chosen month is shown.
        workLogSumMonthAdapter.setNewData(data);
    }

    @Override
    public void onError() {
        // On failure only the loading state is hidden; the previous rows and tabs stay as they
        // were.
        mStateView.showContent();
    }

    @Override
    public void onGetLogDaySucce(SumLogDayModle modle) {
        mStateView.showContent();
        //按天布局
        List<WorkLogBean> submitted = modle.getData().getSubmitted();
        List<WorkLogBean> notsubmit = modle.getData().getNotsubmit();
        listTitle.clear();
        // The titles carry counts: 3 submitted and 5 not submitted give "已提交(3)" and "未提交(5)".
        // listTitle is the same list passed to both adapters, and myApdater is notified so the tab
        // strip redraws.
        listTitle.add("已提交(" + submitted.size() + ")");
        listTitle.add("未提交(" + notsubmit.size() + ")");
        myApdater.notifyDataSetChanged();
        // Every page receives the whole model and picks its own list by its WHICH_PAGE index. The
        // cast holds because initViewPage fills listFragment only with FragmentLogSumBottom.
        for (int i = 0; i < listFragment.size(); i++) {
            ((FragmentLogSumBottom) listFragment.get(i)).setData(modle);
        }
        pageAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the two-page day view. One title list feeds both the page adapter and the tab
     * adapter, and ViewPagerHelper.bind keeps tab selection and page scrolling in step. The titles
     * carry no counts until the first day result renames them.
     */
    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getChildFragmentManager(), listFragment, listTitle);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(getActivity(), listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        listTitle.add("已提交");
        listTitle.add("未提交");
        // The index i goes into the page's arguments as WHICH_PAGE, 0 for submitted and 1 for not
        // submitted, and FragmentLogSumBottom reads it in its initView.
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentLogSumBottom.WHICH_PAGE, i);
            FragmentLogSumBottom fragment = new FragmentLogSumBottom();
            fragment.setArguments(bundle);
            listFragment.add(fragment);
        }
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        //默认选中第一个
        viewpagerInfos.setCurrentItem(0);
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(WorkLogCommitSucceEvent event) {
        // Always reloads the day summary for today, the date fixed in initView, and does not show
        // the loading state.
        mPresenter.sumLogDay(today);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerEventBus call in initView.
        unregisterEventBus(this);
    }

    /**
     * 加载选择时间控件
     */
    private void loadTimePicker() {
        //时间选择器
        Calendar selectedData = Calendar.getInstance();//时间选中当前的时间
        Calendar startDate = Calendar.getInstance();  //起始时间
        Calendar endDate = Calendar.getInstance();    //终止时间
        // The lower bound of the pickable range is fixed in code. Calendar months are zero-based,
        // so every month number parsed from a string below is lowered by one.
        startDate.set(2020, 10, 1);//起始时间
        // The upper bound is today, parsed from its dash-separated parts in year, month, day
        // order; a month part of 3 becomes Calendar month 2. This relies on today having three
        // numeric parts.
        endDate.set(Integer.parseInt(today.split("-")[0]),
                Integer.parseInt(today.split("-")[1]) - 1,
                Integer.parseInt(today.split("-")[2]));
        // selectDate is stored in year-month-day form even in month mode, so it always splits into
        // three parts.
        if (!TextUtils.isEmpty(selectDate)) {
            selectedData.set(Integer.parseInt(selectDate.split("-")[0]),//选中的时间，必须要在 开始和结束时间的范围内
                    Integer.parseInt(selectDate.split("-")[1]) - 1,
                    Integer.parseInt(selectDate.split("-")[2]));
        }
        //选择器回调
        timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // state is read when the user confirms, not when the picker was built.
                if (state == 0) {//按天选择
                    //时间的转化
                    String dateForDate = TimeUtils.getYmdForDate(date);
                    btnTime.setText(dateForDate);
                    mStateView.showLoading();
                    mPresenter.sumLogDay(dateForDate);
                } else {//按月选择
                    String ym = TimeUtils.getYmForDate(date);
                    btnTime.setText(ym);
                    mStateView.showLoading();
                    mPresenter.sumLogMonth(ym);
                }
                // Stored after either branch, so the next picker opens on this date.
                selectDate = TimeUtils.getYmdForDate(date);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, state == 0, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.good_blue))
                .setCancelColor(getResources().getColor(R.color.color_979797))
                .setTextColorCenter(getResources().getColor(R.color.good_blue))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_979797))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedData)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // A new picker is built on every tap, and the field keeps only the latest one.
        timePickerView.show();
    }

}
