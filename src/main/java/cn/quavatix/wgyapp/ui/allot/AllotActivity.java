/*
 * Lets the user look up goods records by barcode within a date range. The barcode is typed in or
 * filled from the result of a camera scan in EasyCaptureActivity. The start and end dates come
 * from one shared date picker, and both default to today. A search puts the start date, end date
 * and barcode into a map for EditGoodsSelectPresenter, which calls back onGetInfosSucce to fill
 * the list or onError. The state field tells the reused picker which date its selection updates,
 * so it must be set before the picker is shown.
 */
package cn.quavatix.wgyapp.ui.allot;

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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.EditGoodsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ColumnBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondAllotEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

// 验收查询
public class AllotActivity extends BaseActivity<EditGoodsSelectPresenter> implements IEditGoodsSelectView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    /**
     * The picker callback reads this when a date is chosen, not when the picker is built, so each
     * date click handler sets it before calling loadTimePicker; any value other than 0 is treated
     * as the end date.
     */
    private int state;//0起始时间；1结束时间；
    private List<ColumnBean> mList = new ArrayList<>();
    /**
     * This is set once in initView, and loadTimePicker splits it on '-' into year, month and day
     * to cap the picker range, so the cap stays at the day the screen was opened.
     */
    private String today;
    /**
     * Both dates start as today and are changed only by the picker; they go into the query map as
     * they are and are parsed again to preselect the picker.
     */
    private String selectDateStart;//开始时间
    private String selectDateEnd;//结束时间
    private EditGoodsListAdapter editGoodsListAdapter;//列表适配器
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * This holds the column list from the last successful response, and it is this list, not
     * mList, that is handed to the adapter.
     */
    private List<ColumnBean> mColumnList;
    /**
     * The picker is built on the first loadTimePicker call and reused after that.
     */
    private TimePickerView timePickerView;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_edit_goods_select;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("验收查询");
        setStateViewMarginTop(R.dimen.dp_130);
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDateStart = today;
        selectDateEnd = today;
        tvTimeStart.setText(today);
        tvTimeEnd.setText(today);
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        //查询
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty barcode stops the query with a toast; the search key path below ignores
                // it silently instead.
                String barcodeValue = etScan.getText().toString();
                if (TextUtils.isEmpty(barcodeValue)) {
                    ToastUtils.show("商品条码不能为空");
                    return;
                }
                KeyboardUtils.hideKeyboard(context);
                // Loading is shown before the request, and onGetInfosSucce switches it to the
                // empty view or the content view.
                mStateView.showLoading();
                // The keys startDate, endDate and barcode are the names the presenter reads back
                // out of the map.
                Map<String, String> map = new HashMap<>();
                map.put("startDate", selectDateStart);
                map.put("endDate", selectDateEnd);
                map.put("barcode", barcodeValue);
                mPresenter.getGoodsInfosForEidt(map);
            }
        });
        //起始时间
        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                state = 0;
                loadTimePicker();
            }
        });
        //结束时间
        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                state = 1;
                loadTimePicker();
            }
        });
        //搜索键监听
        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query, built the same way as the button's;
                // returning false leaves the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String barcodeValue = etScan.getText().toString();
                    if (!TextUtils.isEmpty(barcodeValue)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        Map<String, String> map = new HashMap<>();
                        map.put("startDate", selectDateStart);
                        map.put("endDate", selectDateEnd);
                        map.put("barcode", barcodeValue);
                        mPresenter.getGoodsInfosForEidt(map);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The adapter starts on the empty mList; results arrive later through setNewData in
        // onGetInfosSucce.
        editGoodsListAdapter = new EditGoodsListAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(editGoodsListAdapter);
    }

    @Override
    protected EditGoodsSelectPresenter createPresenter() {
        return new EditGoodsSelectPresenter(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetInfosSucce(RespondAllotEntity data) {
        // An empty column list shows the empty state and any other list shows the content view; in
        // both cases the adapter is given the list.
        mColumnList = data.getData().getColumn();
        if (mColumnList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        editGoodsListAdapter.setNewData(mColumnList);
    }

    /**
     * 时间选择器
     */
    private void loadTimePicker() {
        // startDate is only the preselected date; endDate and maxDate are the lower and upper
        // bounds passed to setRangDate, whatever their names suggest.
        Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        final Calendar maxDate = Calendar.getInstance();
        endDate.set(2000, 0, 1);
        // today is split into year, month and day, and the month is reduced by one because
        // Calendar months run from 0 to 11, so month text 12 becomes 11.
        maxDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));

        // Because the listener reads state when a date is chosen, this one picker serves both the
        // start and the end field.
        if (timePickerView == null) {
            //创建时间选择器
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // TimeUtils.getYmdForDate formats the selected Date for both the label and the
                    // stored value, and that stored value is later split on '-' again.
                    String selectDate = TimeUtils.getYmdForDate(date);
                    if (state == 0) {
                        tvTimeStart.setText(selectDate);
                        selectDateStart = TimeUtils.getYmdForDate(date);
                    } else {
                        tvTimeEnd.setText(selectDate);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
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
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//滚轮文字的颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(startDate)//默认选中时间
                    //因系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
                    .setRangDate(endDate, maxDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }

        // Each time the picker opens, it preselects the date stored for the field being edited,
        // using the same zero-based month adjustment.
        if (state == 0) {
            startDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        } else {
            startDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1]) - 1, Integer.parseInt(selectDateEnd.split("-")[2]));
        }

        timePickerView.setDate(startDate);
        timePickerView.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used; SCAN_RESULT fills the barcode field,
        // and the cursor moves to its end, ready for a search.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");

                if (requestCode == REQUEST_CODE_SCAN) {
                    etScan.setText(content);
                    etScan.setSelection(content.length());
                }
            }

        }
    }

    /**
     * The 104 here matches the request code passed to requestPermissions, so EasyPermissions can
     * run this method again once the camera permission is granted.
     */
    @AfterPermissionGranted(104)
    private void startScan() {

        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            //有相机权限
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            // The scanner is started with REQUEST_CODE_SCAN so that onActivityResult can recognise
            // its result; the BarcodeFormat extra is passed along to EasyCaptureActivity.
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            //没有相机权限
            EasyPermissions.requestPermissions(AllotActivity.this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }
}
