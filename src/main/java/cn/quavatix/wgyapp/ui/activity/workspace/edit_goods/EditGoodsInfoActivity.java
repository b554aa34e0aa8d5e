/*
 * Lets the user look up editable goods information for a barcode and store code over a chosen date
 * range, shows the returned columns in a list, and saves single-cell edits back. The barcode can
 * be typed or filled in by a camera scan, which runs only after a permission check. Dates come
 * from one shared year-month-day picker. Queries and commits go to EditGoodsPresenter, which
 * reports back through the IEditGoodsView callbacks; these switch the state view between loading,
 * empty and content. Fields hold the date strings, the picker mode flag and the column list, which
 * the click handlers, the picker listener and the adapter callback all share.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.edit_goods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.EditGoodsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ColumnBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.EditGoodsInfoListModle;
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

/**
 * 商品信息完善
 */
public class EditGoodsInfoActivity extends BaseActivity<EditGoodsPresenter> implements IEditGoodsView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    /**
     * Built on first use and then reused for both the start and the end date, so its listener must
     * read state rather than fix which field it edits.
     */
    private TimePickerView timePickerView;
    /**
     * Today's date from TimeUtils.getDate; it is split on "-" into year, month and day, so it must
     * keep that three-part form.
     */
    private String today;
    /**
     * Sent as startDate and endDate in each query; both start at today and change only through
     * picker selections.
     */
    private String selectDateStart;
    private String selectDateEnd;
    /**
     * Which date the picker is editing: 0 for start, any other value for end; each date label's
     * click sets it before opening the picker.
     */
    private int state;
    private EditGoodsListAdapter editGoodsListAdapter;
    private List<ColumnBean> mList = new ArrayList<>();
    /**
     * Columns from the latest successful query, first assigned in onGetInfosSucce; the adapter
     * callback edits rows here in place.
     */
    private List<ColumnBean> mColumnList;

    /**
     * Sets both dates to today, then wires the scan icon, the query button, the two date labels
     * and the search key of the store field.
     */
    @Override
    public void initView() {
        viewHeader.setTitle("商品信息完善");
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
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String barCode = etScan.getText().toString();
                String departCode = etStore.getText().toString();
                // Checks the barcode first, then the store code, and stops at the first empty one
                // with a message, so no request is sent and no loading view is shown.
                if (TextUtils.isEmpty(barCode)){
                    ToastUtils.show("商品条码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(departCode)){
                    ToastUtils.show("门店编号不能为空");
                    return;
                }
                // The loading view shown here stays until onGetInfosSucce or onError replaces it.
                KeyboardUtils.hideKeyboard(context);
                mStateView.showLoading();
                // These keys must match the ones EditGoodsPresenter reads back out of the map.
                Map<String,String> map = new HashMap<>();
                map.put("startDate",selectDateStart);
                map.put("endDate",selectDateEnd);
                map.put("barcode",barCode);
                map.put("departmentCode",departCode);
                mPresenter.getGoodsInfosForEidt(map);
            }
        });
        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                // Set before loadTimePicker so both the preset date and the later selection go to
                // the start date.
                state = 0;
                loadTimePicker();
            }
        });
        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                state = 1;
                loadTimePicker();
            }
        });

        // The search key runs the same query as the button, but an empty barcode or store code is
        // skipped without a message.
        etStore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String barCode = etScan.getText().toString();
                    String departCode = etStore.getText().toString();
                    if (TextUtils.isEmpty(barCode) || TextUtils.isEmpty(departCode)) {
                        return false;
                    } else {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        Map<String,String> map = new HashMap<>();
                        map.put("startDate",selectDateStart);
                        map.put("endDate",selectDateEnd);
                        map.put("barcode",barCode);
                        map.put("departmentCode",departCode);
                        mPresenter.getGoodsInfosForEidt(map);
                    }

                }
                // False is returned on every path, so the action is never reported as consumed.
                return false;
            }
        });

    }

    /**
     * Attaches the adapter to the list and, through its callback, turns each edited cell into an
     * immediate single-cell commit.
     */
    @Override
    public void initData() {
        editGoodsListAdapter = new EditGoodsListAdapter(context,mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(editGoodsListAdapter);
        editGoodsListAdapter.setiCallBack(new EditGoodsListAdapter.ICallBack() {
            @Override
            public void onClick(int columnPos, int rowPos, String value) {
                // The new value is written into the shared column list first, so both the redrawn
                // list and the commit request read it from there.
                mColumnList.get(columnPos).getRow().get(rowPos).setValue(value);
                editGoodsListAdapter.notifyDataSetChanged();
                Map<String,String> map = new HashMap<>();
                ColumnBean.RowBean rowBean = mColumnList.get(columnPos).getRow().get(rowPos);
                // Only the edited row's id, key and value are sent, not the whole column.
                map.put("id",rowBean.getId()+"");
                map.put("key",rowBean.getKey());
                map.put("value",rowBean.getValue());
                mPresenter.commitEditGoodsInfos(map);
            }
        });
    }

    @Override
    protected EditGoodsPresenter createPresenter() {
        return new EditGoodsPresenter(this);
    }

    /**
     * A column list of size zero shows the empty view; otherwise the content view is shown, and in
     * both cases the adapter gets the new list.
     */
    @Override
    public void onGetInfosSucce(EditGoodsInfoListModle modle) {
        mColumnList = modle.getData().getColumn();
        if (mColumnList.size()==0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
        editGoodsListAdapter.setNewData(mColumnList);
    }

    @Override
    public void onCommitOkSucce(BaseModle baseModle) {
        ToastUtils.show("修改成功！");
    }

    /**
     * Called on a thrown error from either the query or the commit; it only leaves the loading
     * view, keeping the current list as it is.
     */
    @Override
    public void onError() {
        mStateView.showContent();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_edit_goods_info;
    }

    /**
     * Opens the date picker set to whichever date state selects, allowing dates from a fixed lower
     * bound up to today.
     */
    private void loadTimePicker() {

        // The strings hold 1-based months but Calendar months start at 0, so each parsed month has
        // 1 taken off: a month part of 3 becomes Calendar month 2.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置起始时间
        startDate.set(2000, 0, 1);
        //设置终止时间
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        // The builder, including the date range, runs only on the first call, so the upper bound
        // stays at the value of today when the picker was first opened.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = TimeUtils.getYmdForDate(date);
                    // state is read when a date is chosen, not when the picker was built, which
                    // lets one picker serve both labels.
                    if (state == 0) {
                        tvTimeStart.setText(time);
                        selectDateStart = TimeUtils.getYmdForDate(date);
                    } else {
                        tvTimeEnd.setText(time);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }

                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(getResources().getColor(R.color.good_blue))
                    .setCancelColor(getResources().getColor(R.color.color_979797))
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Sets the wheel to the date already chosen for start or end, not to today, parsing it the
        // same way as the range bound.
        if (state == 0) {
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        } else {
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1]) - 1, Integer.parseInt(selectDateEnd.split("-")[2]));
        }
        timePickerView.setDate(selectedDate);
        timePickerView.show();

    }
    /**
     * Request code that onActivityResult checks to tell a scan result apart from other results.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    /**
     * Acts only on an OK result that carries data for the scan request; it puts the SCAN_RESULT
     * text into the barcode field and moves the cursor to its end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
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
     * If camera permission is held it opens EasyCaptureActivity for a result; otherwise it asks
     * for permission under code 104, and the annotation makes EasyPermissions call this method
     * again once that request is granted.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {android.Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }
}
