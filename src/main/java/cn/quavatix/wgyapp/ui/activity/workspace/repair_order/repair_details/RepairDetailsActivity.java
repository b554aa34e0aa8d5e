/*
 * Shows one repair work order and lets the user record how it was handled: two costs, a
 * description and four times, which are then submitted. initView wires the views and, when the
 * launching intent carries an order number, asks RepairDetailsPresenter for the details. The
 * presenter answers through onRepairDetailsSucce, onRepairOkSucce or onError, and each of these
 * clears the loading state that the request set. Three time fields open a date-and-time picker and
 * the fourth opens a date-only picker. The shared flag field tells each picker's selection
 * callback which field to update. A successful submit posts a list refresh event and then closes
 * the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.RepairImgAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.RepairListRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairDetailsModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IRepairOkView so that the presenter made in createPresenter can report its results
 * back to this screen.
 */
public class RepairDetailsActivity extends BaseActivity<RepairDetailsPresenter> implements IRepairOkView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_amount2)
    EditText etAmount2;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_time4)
    TextView tvTime4;
    /**
     * Intent extra key under which the caller passes the work order number that initView reads.
     */
    public static final String WORKORDERNO = "workorderNo";
    /**
     * Sent as workorderNo on submit. It stays empty when the screen is opened without extras, and
     * then no details are requested.
     */
    private String workorderNo = "";
    /**
     * Holds which time field opened the picker: 1 to 3 for tvTime1 to tvTime3, and 4 for tvTime4.
     * It is read when the range and start date are built, and again later inside the selection
     * callback. So each click handler sets it before calling loadTimePicker or loadTimePicker2.
     */
    private int flag;
    private RepairImgAdapter repairImgAdapter;
    /**
     * URL list handed to PhotoViewActivity when a thumbnail is tapped; it is filled from the
     * detail response.
     */
    private ArrayList<String> mListImg = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_repair_details;
    }

    @Override
    public void initData() {

    }

    @Override
    protected RepairDetailsPresenter createPresenter() {
        return new RepairDetailsPresenter(this);
    }

    /**
     * 时间控件选择时间变量
     */
    private String selectDate1, selectDate2, selectDate3, selectDate4;
    /**
     * 选择时间 小时和分钟
     */
    private String todayHm1, todayHm2, todayHm3, todayHm4;
    /**
     * 选择时间 年月日
     */
    private String today1, today2, today3, today4;

    @Override
    public void initView() {
        // Each field keeps three strings in step: the full text shown, the year-month-day part and
        // the hour:minute part. The pickers parse the last two to place their wheels, so all
        // twelve start from the current moment.
        selectDate1 = TimeUtils.getYmdhm(System.currentTimeMillis());
        selectDate2 = TimeUtils.getYmdhm(System.currentTimeMillis());
        selectDate3 = TimeUtils.getYmdhm(System.currentTimeMillis());
        selectDate4 = TimeUtils.getYmdhm(System.currentTimeMillis());
        todayHm1 = TimeUtils.getHm(System.currentTimeMillis());
        todayHm2 = TimeUtils.getHm(System.currentTimeMillis());
        todayHm3 = TimeUtils.getHm(System.currentTimeMillis());
        todayHm4 = TimeUtils.getHm(System.currentTimeMillis());
        today1 = TimeUtils.getYmd(System.currentTimeMillis());
        today2 = TimeUtils.getYmd(System.currentTimeMillis());
        today3 = TimeUtils.getYmd(System.currentTimeMillis());
        today4 = TimeUtils.getYmd(System.currentTimeMillis());
        // tvTime4 gets no text here and keeps what the layout gives it; submit treats the text 请选择
        // as no selection.
        tvTime1.setText(selectDate1);
        tvTime2.setText(selectDate2);
        tvTime3.setText(selectDate3);
        tvTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                // The flag must be set before the picker is built, because both the range and the
                // start date depend on it.
                flag = 1;
                loadTimePicker();

            }
        });
        tvTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                flag = 2;
                loadTimePicker();
            }
        });
        tvTime3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                flag = 3;
                loadTimePicker();
            }
        });

        tvTime4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                flag = 4;
                // Unlike the other three fields, the plan-finish field uses the date-only picker.
                loadTimePicker2();
            }
        });

//        添加软键盘是否隐藏
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewHeader.setTitle("办理维修单");
        viewHeader.setRightText("提交");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String t1 = etAmount.getText().toString();
                String t2 = etAmount2.getText().toString();
                String t3 = etDesc.getText().toString();
                // Only the description is required. Either cost field may be left empty and is
                // then sent as an empty string. The times are sent as the text shown in their
                // labels.
                if (TextUtils.isEmpty(t3)) {
                    ToastUtils.show("请输入维修描述");
                    return;
                }
                KeyboardUtils.hideKeyboard(context);
                // The loading view stays up until the presenter calls onRepairOkSucce or onError,
                // and both of those show the content again.
                mStateView.showLoading();
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("workorderNo", workorderNo);
                mapParams.put("normalCost", t1);
                mapParams.put("otherCost", t2);
                mapParams.put("handleDesc", t3);
                mapParams.put("reachAt", tvTime1.getText().toString());
                mapParams.put("handleAt", tvTime2.getText().toString());
                mapParams.put("finishAt", tvTime3.getText().toString());
                String s4 = tvTime4.getText().toString();
                // When the plan-finish label still shows the prompt 请选择, an empty value is sent
                // instead of the prompt text.
                mapParams.put("planFinishAt", s4.equals("请选择") ? "" : s4);
                mPresenter.commitRepair(mapParams);
            }
        });
        Bundle extras = getIntent().getExtras();
        // Details are requested only when the intent carries extras; without them the form opens
        // with the detail labels unset.
        if (extras != null) {
            workorderNo = extras.getString(WORKORDERNO);
            mStateView.showLoading();
            mPresenter.getInfos(workorderNo);
        }
        repairImgAdapter = new RepairImgAdapter(context, mListImg);
        rvImg.addItemDecoration(new GridDecoration(10));//动态设置间距
        // Thumbnails are laid out three per row.
        rvImg.setLayoutManager(new GridLayoutManager(context, 3));
        rvImg.setAdapter(repairImgAdapter);

        repairImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The viewer gets the tapped index and the whole URL list, so it can open on that
                // image and page through the rest.
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("urls", mListImg);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }


    /**
     * 获取详情成功
     */
    @Override
    public void onRepairDetailsSucce(RepairDetailsModle modle) {
        mStateView.showContent();
        RepairDetailsModle.DataBean data = modle.getData();
        String deptCode = data.getDeptCode();
        String zcbm = data.getZcbm();
        String zcmc = data.getZcmc();
        data.getCanFinish();
        tvClass.setText(deptCode);
        tvId.setText(zcbm);
        tvName.setText(zcmc);
        tvTitle.setText(data.getTitle());
        tvDesc.setText(data.getDescription());
        // The entries are also added to mListImg, because the photo viewer reads its URLs from
        // that list and not from the adapter.
        mListImg.addAll(data.getThumbpic());
        repairImgAdapter.setNewData(data.getThumbpic());
        repairImgAdapter.notifyDataSetChanged();
    }

    /**
     * 提交成功
     */
    @Override
    public void onRepairOkSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("提交成功");
        //刷新list
        EventBus.getDefault().post(new RepairListRefreshEvent());
        finish();
    }

    @Override
    public void onError() {
        // Only clears the loading state. The presenter shows any server message itself.
        mStateView.showContent();
    }

    /**
     * The date-and-time picker is rebuilt on each opening. The date-only picker is built once and
     * reused, and only the date passed to setDate changes on its later openings.
     */
    private TimePickerView timePickerView, timePickerView2;

    /**
     * 时间选择器
     */
    private void loadTimePicker() {
        // selectedDate is filled further down with the chosen field's saved date and time, after
        // the build, and is applied through setDate.
        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // For fields 1 to 3, the range runs from 2010-01-01 to the time of this opening.
        if (flag == 4) {
            // Calendar months are zero-based, hence the minus one. Seconds keep the value from
            // getInstance.
            minDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1, Integer.parseInt(today4.split("-")[2]), Integer.parseInt(todayHm4.split(":")[0]), Integer.parseInt(todayHm4.split(":")[1]));
        } else {
            minDate.set(2010, 0, 1);
        }
        if (flag == 4) {
            // Adding six to the zero-based month relies on Calendar's lenient mode. For example,
            // month index 8 plus 6 gives 14, which rolls over to index 2 of the next year.
            maxDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1 + 6, Integer.parseInt(today4.split("-")[2]), Integer.parseInt(todayHm4.split(":")[0]), Integer.parseInt(todayHm4.split(":")[1]));
        }

        // The range is passed only to the builder, so the picker is built again on each call to
        // use the minDate and maxDate computed now.
        //时间选择器
        timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        //选中事件回调
                        if (flag == 1) {
                            todayHm1 = TimeUtils.getHmForDate(date);
                            today1 = TimeUtils.getYmdForDate(date);
                            selectDate1 = TimeUtils.getYmdhmForDate(date);
                            tvTime1.setText(selectDate1);
                        }
                        if (flag == 2) {
                            todayHm2 = TimeUtils.getHmForDate(date);
                            today2 = TimeUtils.getYmdForDate(date);
                            selectDate2 = TimeUtils.getYmdhmForDate(date);
                            tvTime2.setText(selectDate2);
                        }
                        if (flag == 3) {
                            todayHm3 = TimeUtils.getHmForDate(date);
                            today3 = TimeUtils.getYmdForDate(date);
                            selectDate3 = TimeUtils.getYmdhmForDate(date);
                            tvTime3.setText(selectDate3);
                        }

                        if (flag == 4) {
                            todayHm4 = TimeUtils.getHmForDate(date);
                            today4 = TimeUtils.getYmdForDate(date);
                            selectDate4 = TimeUtils.getYmdhmForDate(date);
                            tvTime4.setText(selectDate4);
                        }
                    }
                }).setType(new boolean[]{true, true, true, true, true, false})// 年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.good_blue))//滚轮文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_979797))//滚轮外侧文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景色
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)//设置起始时间
                .setLabel("年", "月", "日", "时", "分", "秒")//设置类型label
                .isCenterLabel(false) //是否只显示中间的label
                .isDialog(false)//是否显示为对话框样式
                .build();

        if (flag == 1) {
            // Expects today1 as year, month and day joined by '-' and todayHm1 as hour:minute; any
            // other shape makes parseInt or the array index throw. With five arguments, set leaves
            // the seconds as they were.
            selectedDate.set(Integer.parseInt(today1.split("-")[0]), Integer.parseInt(today1.split("-")[1]) - 1, Integer.parseInt(today1.split("-")[2]), Integer.parseInt(todayHm1.split(":")[0]), Integer.parseInt(todayHm1.split(":")[1]));
        }
        if (flag == 2) {
            selectedDate.set(Integer.parseInt(today2.split("-")[0]), Integer.parseInt(today2.split("-")[1]) - 1, Integer.parseInt(today2.split("-")[2]), Integer.parseInt(todayHm2.split(":")[0]), Integer.parseInt(todayHm2.split(":")[1]));
        }
        if (flag == 3) {
            selectedDate.set(Integer.parseInt(today3.split("-")[0]), Integer.parseInt(today3.split("-")[1]) - 1, Integer.parseInt(today3.split("-")[2]), Integer.parseInt(todayHm3.split(":")[0]), Integer.parseInt(todayHm3.split(":")[1]));
        }
        if (flag == 4) {
            selectedDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1, Integer.parseInt(today4.split("-")[2]), Integer.parseInt(todayHm4.split(":")[0]), Integer.parseInt(todayHm4.split(":")[1]));
        }
        // Puts the wheels on the field's last value before the picker is shown.
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    /**
     * 时间选择器
     */
    private void loadTimePicker2() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // The plan-finish range runs from today4's date and time to six months later. It only
        // takes effect the first time the picker is built.
        if (flag == 4) {
            // Uses the same parsing and zero-based month as the date-and-time picker, with the
            // six-month span rolling over the year the same way.
            minDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1, Integer.parseInt(today4.split("-")[2]), Integer.parseInt(todayHm4.split(":")[0]), Integer.parseInt(todayHm4.split(":")[1]));
        }
        if (flag == 4) {
            maxDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1 + 6, Integer.parseInt(today4.split("-")[2]), Integer.parseInt(todayHm4.split(":")[0]), Integer.parseInt(todayHm4.split(":")[1]));
        }

        if (timePickerView2 == null) {
            //时间选择器
            timePickerView2 = new TimePickerBuilder(context, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View view) {
                            //选中事件回调
                            if (flag == 4) {
                                // Only the date goes into selectDate4 and the label, so
                                // planFinishAt is sent as a date with no time. todayHm4 still
                                // takes the hour and minute of the picked Date.
                                todayHm4 = TimeUtils.getHmForDate(date);
                                today4 = TimeUtils.getYmdForDate(date);
                                selectDate4 = TimeUtils.getYmdForDate(date);
                                tvTime4.setText(selectDate4);
                            }
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//滚轮文字颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//滚轮外侧文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景色
                    .setDate(selectedDate)
                    .setRangDate(minDate, maxDate)//设置起始时间
                    .setLabel("年", "月", "日", "时", "分", "秒")//设置类型label
                    .isCenterLabel(false) //是否只显示中间的label
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        if (flag == 4) {
            // Only year, month and day are set here. Hour and minute stay at the current time,
            // which the date-only wheels do not show.
            selectedDate.set(Integer.parseInt(today4.split("-")[0]), Integer.parseInt(today4.split("-")[1]) - 1, Integer.parseInt(today4.split("-")[2]));
        }
        timePickerView2.setDate(selectedDate);
        timePickerView2.show();
    }
}
