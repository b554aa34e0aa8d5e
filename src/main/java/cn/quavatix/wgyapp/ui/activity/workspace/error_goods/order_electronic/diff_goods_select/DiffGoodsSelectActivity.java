/*
 * Looks up goods records by a typed or scanned code, lists them, and lets each row submit an
 * actual quantity. A search action on the text field or a camera scan sends the code to
 * DiffGoodsSelectPresenter.getInfos, and its success callback replaces the adapter data. A row
 * callback posts orderNo, detailId and actualNum through commitGoodsDiff, and onCommitSucce then
 * edits that row. The row position and quantity are held in indexSelect and sizeSelect between the
 * request and its reply, so the reply applies to whichever row submitted last.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.DiffGoodsSelectAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.DiffGoodsSelectModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 异常商品查询
 */
public class DiffGoodsSelectActivity extends BaseActivity<DiffGoodsSelectPresenter> implements IDiffGoodsSelectView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    /**
     * Starts as the empty list handed to the adapter; later lookups go through setNewData and do
     * not touch this field.
     */
    private DiffGoodsSelectAdapter adapter;
    private List<DiffGoodsSelectModle.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds the list from the latest successful lookup and stays null until the first one arrives.
     */
    private List<DiffGoodsSelectModle.DataBean.ListBean> mSumlist;
    /**
     * Row position and quantity from the last adapter callback, read back in onCommitSucce to find
     * and update that row.
     */
    private int indexSelect;
    private String sizeSelect;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_diff_goods_select;
    }

    @Override
    public void initView() {
        // Keeps the keyboard closed when the screen opens, and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewHeader.setTitle("商品单据查询");
        setStateViewMarginTop(R.dimen.dp_40);
        // The empty state stays until a lookup returns rows.
        mStateView.showEmpty();
        adapter = new DiffGoodsSelectAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);
        // A row reports its position and the entered quantity; the loading view stays up until
        // onCommitSucce or onError switches back to content.
        adapter.setiCallBack((position, num) -> {
            KeyboardUtils.hideKeyboard(context);
            indexSelect = position;
            sizeSelect = num;
            mStateView.showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", adapter.getData().get(position).getOrderNo());
            // detailId is appended to an empty string so the map can hold it as text.
            map.put("detailId", adapter.getData().get(position).getDetailId()+"");
            map.put("actualNum", num);
            mPresenter.commitGoodsDiff(map);
        });
        ivScan.setOnClickListener(v -> {
            startScan();
        });
        // Only the search action triggers a lookup, and an empty field sends nothing. Returning
        // false leaves the event unconsumed, so default editor handling still runs.
        etScan.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(context);
                String et_scan = etScan.getText().toString();
                if (!TextUtils.isEmpty(et_scan)) {
                    mPresenter.getInfos(et_scan);
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected DiffGoodsSelectPresenter createPresenter() {
        return new DiffGoodsSelectPresenter(this);
    }



    /**
     * Request code shared by startScan and onActivityResult to recognise the scanner's reply.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("SCAN_RESULT");
            if (requestCode == REQUEST_CODE_SCAN) {
                // The scanned text is written into the field first, so the lookup uses the same
                // value the user sees and can search again later.
                etScan.setText(content);
                String et_scan = etScan.getText().toString();
                if (!TextUtils.isEmpty(et_scan)) {
                    mPresenter.getInfos(et_scan);
                } else {
                    ToastUtils.show("商品条码为空！");
                }
            }
        }
    }

    /**
     * EasyPermissions calls this method again once request 104 is granted, so this code must match
     * the one passed to requestPermissions.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] params = {Manifest.permission.CAMERA};// 相机权限
        if (EasyPermissions.hasPermissions(context, params)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            // The scanner's result comes back through onActivityResult under REQUEST_CODE_SCAN.
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, params);
        }
    }

    @Override
    public void onGetInfosSucce(DiffGoodsSelectModle modle) {
        mSumlist = modle.getData().getList();
        adapter.setNewData(mSumlist);
        // An empty list shows the empty state; otherwise the rows are shown.
        if (mSumlist.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onCommitSucce(DiffGoodsCommitModle modle) {
        ToastUtils.show("成功！");
        mStateView.showContent();
        int status = modle.getData().getStatus();
        // Status 2 updates the row and moves it to the end of the list; for example, with rows A,
        // B, C and indexSelect 1 the list becomes A, C, B. Any other status updates the row in
        // place.
        if (status == 2) {
            List<DiffGoodsSelectModle.DataBean.ListBean> data = adapter.getData();
            DiffGoodsSelectModle.DataBean.ListBean listBean = data.get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            data.remove(indexSelect);
            data.add(listBean);
            adapter.setNewData(data);
            adapter.notifyDataSetChanged();
        } else {
            DiffGoodsSelectModle.DataBean.ListBean listBean = adapter.getData().get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only leaves the loading state, so a failed lookup or submit keeps the rows as they were.
     */
    @Override
    public void onError() {
        mStateView.showContent();
    }
}
