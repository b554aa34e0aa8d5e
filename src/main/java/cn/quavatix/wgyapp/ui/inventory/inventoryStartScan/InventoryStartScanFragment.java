/*
 * Starting screen of a count. It shows the stored stock type and offers a camera scan, typed
 * entry, the list screen and, for type 0 only, a table import. A barcode goes to the detail screen
 * when getInventoryType() is 0 and to the sole-scan screen when it is 1. Scanned barcodes of type
 * 1 are first checked against the stored goods list, while typed ones are passed on unchecked. The
 * import path runs from a confirmation dialog to the presenter, then to onGetInfosSucce. There it
 * replaces the stored goods list and opens the list screen.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.modle.StockMakeTableDataModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryDetail.InventoryDetailActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.InventoryListActivity;
import cn.quavatix.wgyapp.ui.inventory.inventorySoleScan.InventorySoleScanActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class InventoryStartScanFragment extends BaseFragment<TablesPresenter> implements ITablesView {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_scan)
    Button btnScan;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.btn_look)
    Button btnLook;
    @BindView(R.id.btn_tables)
    Button btnTables;
    /**
     * Created on the first import click and reused afterwards.
     */
    private DialogForBase dialogForBase;

    public static InventoryStartScanFragment newInstance() {
        return new InventoryStartScanFragment();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.inventory_scan_fragment;
    }

    @Override
    public void initView(View view) {
        if (BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity() != null) {
            tvState.setText(BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity().getData().getStockType());
        }

        // The import button appears only when a detail entity is stored and its type is 0.
        if (BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity() != null
                && BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity().getData().getType() == 0) {
            btnTables.setVisibility(View.VISIBLE);
        } else {
            btnTables.setVisibility(View.GONE);
        }

        // Each click reshows the confirmation dialog; nothing is loaded until the user confirms.
        btnTables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialog();

            }
        });
        btnLook.setOnClickListener(view1 -> OtherUtils.openActivity(getActivity(), InventoryListActivity.class));

        btnScan.setOnClickListener(view1 -> startBarcodeScan());

        btnInput.setOnClickListener(view1 -> alert_edit());

    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected TablesPresenter createPresenter() {
        return new TablesPresenter(this);
    }


    /**
     * EasyPermissions calls this method again once request code 107 is granted, so the code must
     * match the one passed to requestPermissions below.
     */
    @AfterPermissionGranted(107)
    private void startBarcodeScan() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(getContext()), permissions)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            // Request code 1005 is the one handled in onActivityResult; a different code would
            // drop the scan result.
            startActivityForResult(intent, 1005);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 107, permissions);
        }
    }

    private void alert_edit() {

        final EditText et = new EditText(getContext());
        // Only the numeric keyboard is offered, so typed barcodes are digits.
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(Objects.requireNonNull(getContext()))
                .setTitle("请输入商品条码")
                .setView(et)
                .setPositiveButton("确定", (dialog, which) -> {

                    //按下确定键后的事件
                    String result = et.getText().toString();
                    // Type 0 opens the detail screen and type 1 opens sole scan directly, without
                    // checking the stored list; any other type does nothing.
                    switch (BarcodeStorageUtils.getInventoryType()) {
                        case 0:
                            startDetail(result);
                            break;
                        case 1:
                            startSoleScan(result);
                            break;
                    }

                }).setNegativeButton("取消", null).show();

    }

    private void startDetail(String result) {
        Intent intent = new Intent(getContext(), InventoryDetailActivity.class);
        intent.putExtra("barcode", result);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions match the result to code 107 and rerun startBarcodeScan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans or results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case 1005:
                    switch (BarcodeStorageUtils.getInventoryType()) {
                        case 0:
                            startDetail(result);
                            break;
                        case 1:
                            // For type 1 the scanned barcode must exist in the stored goods list
                            // before sole scan opens.
                            getGoodsEntity(result);
                            break;
                    }

                    break;
            }
        }
    }

    private void startSoleScan(String barcode) {
        Intent intent = new Intent(getContext(), InventorySoleScanActivity.class);
        intent.putExtra("result", barcode);
        startActivity(intent);
    }

    @Override
    public void onGetInfosSucce(StockMakeTableDataModle modle) {
        // Hides the loading state shown when the import was confirmed.
        mStateView.showContent();
        List<List<GoodsListBean>> list = modle.getData().getList();
        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
        // The imported list replaces the whole stored goods list, so counts not yet uploaded are
        // lost, as the confirmation text warns.
        postEntity.setGoodsList(list);
        BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity);

        OtherUtils.openActivity(getActivity(), InventoryListActivity.class);
    }

    @Override
    public void onError() {
        // Only restores the content view; for a non-success code the presenter shows the server
        // message itself.
        mStateView.showContent();
    }

    private void loadDialog() {
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(getActivity());
        }

        // Message and button text are set again on every show, since the dialog instance is
        // shared.
        dialogForBase.setMsg("导入棚格图数据，会覆盖本地待上传数据，是否确定导入？");
        dialogForBase.setRightBtnText("确定导入");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                mStateView.showLoading();
                // Shows loading first, then requests the table for the stored shelves code; the
                // outcome arrives in onGetInfosSucce or onError.
                mPresenter.getTablesInfos(BarcodeStorageUtils.getInventoryShelvesCode());
            }
        });
    }

    /**
     * Linear search over all inner lists. The first barcode match opens sole scan, and no match
     * shows a toast. With no stored post entity the method returns silently.
     */
    private void getGoodsEntity(String result) {
        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
        if (postEntity != null) {
            List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
            for (int i = 0; i < goodsList.size(); i++) {
                List<GoodsListBean> goodsListBeans = goodsList.get(i);
                for (int i1 = 0; i1 < goodsListBeans.size(); i1++) {
                    GoodsListBean goodsListBean = goodsListBeans.get(i1);
                    if (goodsListBean.barcode.equals(result)) {
                        startSoleScan(result);
                        return;
                    }
                }
            }
            ToastUtils.show("没有录入此商品！");
        }
    }
}
