/*
 * Screen for adding a record: the user scans or types a product barcode, the presenter looks the
 * product up and its name, code, spec and shelf life fill the form, then a date and quantity are
 * submitted. A lookup starts from the scan icon (camera permission, then a scanner activity whose
 * reply arrives in onActivityResult) or from the keyboard search action on the barcode field. The
 * presenter answers through the IClearLogAddView callbacks, and each of them leaves the loading
 * state shown before the request. today and selectDate hold the date strings the picker parses, so
 * initView must set them before loadTimePicker runs.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add;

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
import cn.quavatix.wgyapp.event.ClearLogRefreshEvent;
import cn.quavatix.wgyapp.modle.BaozhiqiDetailsModle;
import cn.quavatix.wgyapp.modle.BaseModle;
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

/**
 * 清机日志-添加
 */

public class ClearAddActivity extends BaseActivity<ClearLogAddPresenter> implements IClearLogAddView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.et_style)
    EditText etStyle;
    @BindView(R.id.tv_baozhiqi)
    TextView tvBaozhiqi;
    @BindView(R.id.et_baozhiqi)
    EditText etBaozhiqi;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Request code matched in onActivityResult to recognise the scanner's reply; its value is 1.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;

    @Override
    public void initView() {
        viewHeader.setTitle("添加记录");
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        // today caps the picker's selectable range and seeds selectDate, so the date label starts
        // at the current day.
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDate = today;

        tvDate.setText(selectDate);

        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a lookup, and only for a non-empty barcode; the
                // loading view shown here is cleared by whichever view callback the presenter
                // calls.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etScan.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        mPresenter.getGoodsInfos(s);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Name, code, spec and shelf-life fields are not sent; the server gets only the
                // barcode, the date text and the quantity, all as strings.
                String barcode = etScan.getText().toString();
                String num = etSize.getText().toString();
                // The date comes from the label, which onTimeSelect updates together with
                // selectDate, so it equals the picker's last choice or today.
                String producedDate = tvDate.getText().toString();
                // Barcode is checked before quantity, so with both empty only the barcode prompt
                // is shown.
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show("请输入商品条码");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.show("请输入数量");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                params.put("barcode", barcode);
                params.put("producedDate", producedDate);
                params.put("num", num);
                mStateView.showLoading();
                mPresenter.commitClearInofs(params);

            }
        });

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTimePicker();
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_log_add;
    }

    @Override
    protected ClearLogAddPresenter createPresenter() {
        return new ClearLogAddPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 扫码-获取商品信息成功回调
     */
    @Override
    public void onGetInfosSucce(BaozhiqiDetailsModle modle) {
        mStateView.showContent();
        // A successful lookup makes the add button usable again; onCommitSucce disables it after
        // each submission.
        btnAdd.setEnabled(true);
        BaozhiqiDetailsModle.DataBean data = modle.getData();
        String goodsName = data.getGoodsName();
        String goodsCode = data.getGoodsCode();
        String goodsSpec = data.getGoodsSpec();
        String expiration = data.getExpiration();

        etName.setText(goodsName);
        etCode.setText(goodsCode);
        etStyle.setText(goodsSpec);
        etBaozhiqi.setText(expiration);

    }

    /**
     * 添加记录成功回调
     */
    @Override
    public void onCommitSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("成功");
        // Posts a ClearLogRefreshEvent on the default EventBus so any subscriber learns a record
        // was added.
        EventBus.getDefault().post(new ClearLogRefreshEvent());

        // The form is reset but the date label and selectDate are kept, so consecutive records
        // reuse the last chosen date.
        etScan.setText("");
        etName.setText("");
        etCode.setText("");
        etStyle.setText("");
        etBaozhiqi.setText("");
        etSize.setText("");
        btnAdd.setEnabled(false);

    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    /**
     * The 104 must equal the request code given to requestPermissions: EasyPermissions calls this
     * method again when the camera permission is granted under that code, which opens the scanner
     * without a second tap.
     */
    @AfterPermissionGranted(104)
    private void startScan() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // Already have permission, do the thing
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed scans, and replies without an intent, end here without touching the
        // form.
        if (resultCode != RESULT_OK) {// 当返回码不为ok的时候
            return;
        }
        if (data == null) {
            return;
        }
        // 获得扫描返回码
        String code = data.getStringExtra("SCAN_RESULT");
        // 判断请求码
        if (requestCode == REQUEST_CODE_SCAN) {
            etScan.setText(code);
            etScan.setSelection(code.length());

            // The barcode is re-read from the field; an empty one shows a toast instead of a
            // lookup, and unlike the search-key path no loading view is shown first.
            String s = etScan.getText().toString();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("商品条码为空！");
                return;
            }
            mPresenter.getGoodsInfos(s);
        }
    }

    //时间选择器
    private TimePickerView timePickerView;
    /**
     * Both hold dates as three '-'-separated numeric parts, year first; loadTimePicker depends on
     * that shape when it splits them.
     */
    private String today;
    private String selectDate;

    private void loadTimePicker() {
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so January is 0 and each parsed month below is reduced
        // by one, e.g. a month part of 3 becomes index 2.
        startDate.set(1949, 0, 1);
        // The upper bound is today, so later production dates cannot be picked; the range is
        // applied only when the picker is first built.
        endDate.set(Integer.parseInt(today.split("-")[0]),
                Integer.parseInt(today.split("-")[1]) - 1,
                Integer.parseInt(today.split("-")[2]));

        // The picker is built once and reused; its listener writes the same formatted value to the
        // label and to selectDate.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = TimeUtils.getYmdForDate(date);
                    tvDate.setText(time);
                    selectDate = TimeUtils.getYmdForDate(date);
                }
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//滚轮选中文字颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//滚轮未选中的文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(calendar)//系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();

        }

        // Each opening positions the wheels on selectDate, so the picker reopens on the last
        // chosen day rather than the current time.
        calendar.set(Integer.parseInt(selectDate.split("-")[0]),
                Integer.parseInt(selectDate.split("-")[1]) - 1,
                Integer.parseInt(selectDate.split("-")[2]));
        timePickerView.setDate(calendar);
        timePickerView.show();

    }


}
