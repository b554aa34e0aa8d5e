/*
 * Form for creating one record: a barcode typed or scanned with the camera is looked up for a
 * goods name, the user fills quantity, amount, box code, customer name and mobile, picks a
 * purchase date and submits. Lookups and submission go through YanjiuAddPresenter, which calls
 * back onGetInfosSucce, onCommitSucce or onError; each request shows the loading state first and
 * the callback returns to content. After a successful commit it posts YanjiuAddEvent so the
 * history list reloads, then finishes. The date starts at today and the picker cannot go past
 * today.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.YanjiuAddEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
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

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class YanjiuAddActivity extends BaseActivity<YanjiuAddPresenter> implements IYanjiuAddView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.et_code_box)
    EditText etCodeBox;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Built on the first loadTimePicker call and reused; later calls only move its selection.
     */
    private TimePickerView timePickerView;
    /**
     * Lets onActivityResult tell scanner results apart from other results.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * today is fixed in initView and caps the picker range; selectDate is the last chosen date;
     * loadTimePicker splits both on "-" into year, month and day numbers.
     */
    private String today, selectDate;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_yanjiu_add;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("新增烟酒建档");
        // Must yield three numeric parts separated by "-", or Integer.parseInt in loadTimePicker
        // throws.
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDate = today;
        tvDate.setText(selectDate);
        //扫描
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });
        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key triggers a lookup, and empty input is ignored; returning
                // false leaves the key to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String barcode = etScan.getText().toString();//需要判断一下
                    if (!TextUtils.isEmpty(barcode)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        mPresenter.getGoodsInfos(barcode);
                    }
                }
                return false;
            }
        });
        tvDate.setOnClickListener(new View.OnClickListener() {//显示日期
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(context);
                loadTimePicker();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in form order and stop at the first empty field with its own toast;
                // values are sent as typed, with no format check here.
                String barcode = etScan.getText().toString();
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show("商品条码为空！");
                    return;
                }
                String size = etSize.getText().toString();
                if (TextUtils.isEmpty(size)) {
                    ToastUtils.show("商品数量为空！");
                    return;
                }
                String money = etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.show("商品金额为空！");
                    return;
                }
                String code_box = etCodeBox.getText().toString();
                if (TextUtils.isEmpty(code_box)) {
                    ToastUtils.show("箱码为空！");
                    return;
                }
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("顾客姓名为空！");
                    return;
                }
                String mobile = etMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("联系方式为空！");
                    return;
                }
                String date = tvDate.getText().toString();
                // The date field is prefilled with today in initView, so this placeholder check
                // only stops a submit if that text is shown.
                if (date.equals("请选择")) {
                    ToastUtils.show("请选择日期！");
                    return;
                }
                mStateView.showLoading();
                // Keys are the names the add request sends; the date is whatever the field shows,
                // today or a picker choice.
                Map<String, String> map = new HashMap<>();
                map.put("barcode", barcode);
                map.put("num", size);
                map.put("money", money);
                map.put("boxNumber", code_box);
                map.put("boughtDate", date);
                map.put("customerName", name);
                map.put("customerMobile", mobile);
                mPresenter.addYanjiuInfos(map);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    protected YanjiuAddPresenter createPresenter() {
        return new YanjiuAddPresenter(this);
    }

    @Override
    public void onGetInfosSucce(ErrorGoodsInfosModle bean) {
        mStateView.showContent();
        // The goods name is shown for the user only; the submit sends the barcode text, not this
        // name.
        tvGoodsName.setText(bean.getData().getN());
    }

    @Override
    public void onCommitSucce(BaseModle baseModle) {
        mStateView.showContent();
        ToastUtils.show("提交成功");
        // Posted before finish so the history screen's refreshPager reloads from the first page.
        EventBus.getDefault().post(new YanjiuAddEvent());
        finish();
    }

    @Override
    public void onError() {
        // For non-success codes the presenter has already shown the server message; a failed
        // request only ends the loading state.
        mStateView.showContent();
    }

    /**
     * Lets EasyPermissions call this method again once the request with code 104 is granted, so
     * the two 104 values must match.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String perms = Manifest.permission.CAMERA;
        if (EasyPermissions.hasPermissions(context, perms)) {
            //调用条码扫描
            Intent intent1 = new Intent(context, EasyCaptureActivity.class);
            intent1.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent1, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    104, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("SCAN_RESULT");
                // Only results for REQUEST_CODE_SCAN are used; the code puts the scanned text in
                // the barcode field and starts the same lookup as the search key.
                if (requestCode == REQUEST_CODE_SCAN) {
                    etScan.setText(result);
                    // Puts the cursor after the scanned text so further typing appends to it.
                    etScan.setSelection(result.length());
                    String barcode = etScan.getText().toString();
                    if (TextUtils.isEmpty(barcode)) {
                        ToastUtils.show("商品条码为空！");
                        return;
                    }
                    mStateView.showLoading();
                    // Same lookup as the search key, so both entry paths fill the goods name the
                    // same way.
                    mPresenter.getGoodsInfos(barcode);
                }
            }
        }
    }

    /**
     * Opens the date picker limited to the range from January 2000 to today, with the wheels set
     * on the last chosen date.
     */
    private void loadTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months start at 0, so 0 is January.
        startDate.set(2000, 0, 1);
        // The month part is reduced by one for Calendar, so a month part of 3 becomes month 2,
        // which Calendar reads as March.
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1,
                Integer.parseInt(today.split("-")[2]));

        if (timePickerView == null) {
            // The callback writes the chosen date to both the field and selectDate, so reopening
            // the picker starts from it.
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    String time = TimeUtils.getYmdForDate(date);
                    tvDate.setText(time);
                    selectDate = TimeUtils.getYmdForDate(date);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//设置没有被选中项的颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(selectedDate)// 默认选中当前时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false) //是否显示为对话框样式
                    .build();
        }
        // On the first call the builder received selectedDate before this line set it, so this
        // line is what puts the wheels on selectDate, both then and on reuse.
        selectedDate.set(Integer.parseInt(selectDate.split("-")[0]), Integer.parseInt(selectDate.split("-")[1]) - 1, Integer.parseInt(selectDate.split("-")[2]));
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }
}
