/*
 * Collects a customer's name, a child's name, the child's birthday and an address, and submits
 * them with the stored phone number through MilkAddPresenter. initData fills the phone field,
 * initView wires the date picker and the submit button, and the presenter answers through
 * onCommitSucce or onError. The birthday is held in two places. The date view's text is what gets
 * submitted, while selectDate only decides which day the picker opens on. On success a refresh
 * event is posted and the screen closes.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.MilkIndexRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddPersonActivity extends BaseActivity<MilkAddPresenter> implements IMilkAddView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_name_child)
    EditText etNameChild;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Customer phone read from shared preferences. It is sent as customerMobile instead of the
     * text of the phone field.
     */
    private String phone;
    /**
     * Current day as text, split on '-' into year, month and day. It caps the picker's range.
     */
    private String today;
    /**
     * Day the picker opens on. It starts as today and follows each pick, in the same
     * dash-separated form that loadTimePicker parses.
     */
    private String selectDate;
    /**
     * Built on the first tap of the date view and reused afterwards.
     */
    private TimePickerView timePickerView;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_add_person;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("添加客户信息");
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDate = today;
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                loadTimePicker();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String customerName = etName.getText().toString();
                String childName = etNameChild.getText().toString();
                if (TextUtils.isEmpty(customerName)) {
                    ToastUtils.show("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(childName)) {
                    ToastUtils.show("请输入儿童姓名");
                    return;
                }
                String birthday = tvDate.getText().toString();
                // The date view's text only changes in the picker's select callback, so if it
                // still equals this prompt, no birthday was chosen.
                if (birthday.equals("请选择")) {
                    ToastUtils.show("请选择儿童生日");
                    return;
                }
                // Address is not checked and may be sent empty.
                String address = etAddr.getText().toString();

                KeyboardUtils.hideKeyboard(context);
                // Loading stays shown until the presenter calls onCommitSucce or onError, and both
                // of those restore the content.
                mStateView.showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("customerMobile", phone);
                map.put("customerName", customerName);
                map.put("childName", childName);
                map.put("birthday", birthday);
                map.put("address", address);
                mPresenter.commitInfos(map);
            }
        });
    }

    @Override
    public void initData() {
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        etPhone.setText(phone);
    }

    @Override
    protected MilkAddPresenter createPresenter() {
        return new MilkAddPresenter(this);
    }

    private void loadTimePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.set(2000, 0, 1);
        // Calendar months start at zero, so the month part of today is reduced by one: a middle
        // part of 3 becomes month index 2.
        endCal.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));

        // The range and listener are fixed when the picker is first built, so later calls keep the
        // range computed on that first open.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String ymdForDate = TimeUtils.getYmdForDate(date);
                    AddPersonActivity.this.tvDate.setText(ymdForDate);
                    // Stored so the next opening starts on this day instead of today.
                    AddPersonActivity.this.selectDate = TimeUtils.getYmdForDate(date);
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
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//设置选中项的颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(calendar)
                    .setRangDate(startCal, endCal)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Applied on every open, after the cached build, so the wheels show the last chosen day
        // and not the date set at build time.
        calendar.set(Integer.parseInt(selectDate.split("-")[0]), Integer.parseInt(selectDate.split("-")[1]) - 1, Integer.parseInt(selectDate.split("-")[2]));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        // Posted before finish so subscribers can reload while this screen closes.
        EventBus.getDefault().post(new MilkIndexRefreshEvent());
        mStateView.showContent();
        ToastUtils.show("保存成功");
        finish();
    }

    @Override
    public void onError() {
        // Only clears the loading view; the form keeps its input for another try.
        mStateView.showContent();
    }
}
