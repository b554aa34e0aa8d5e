/*
 * Looks up certificate information for one product by barcode, either typed or scanned with the
 * camera, and lists its factories and suppliers. The search button or a scan result passes the
 * code to the presenter. The presenter answers through onGetInfosSucce(GoodsIdcardModle) or
 * onError, and loadData then fills the panel. Tapping the product name, a factory or a supplier
 * opens GoodsIdcardDetailsActivity with a type and a select_id in the bundle. Scanning needs the
 * camera permission, which is requested through EasyPermissions.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GoodsIdcardBean;
import cn.quavatix.wgyapp.modle.GoodsIdcardModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details.GoodsIdcardDetailsActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * description：商品证件
 */

public class GoodsIdcardActivity extends BaseActivity<GoodsIdcardPresenter> implements IGoodsIdcardView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_changjia)
    LinearLayout llChangjia;
    @BindView(R.id.ll_gongyingshang)
    LinearLayout llGongyingshang;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.tv_changjia)
    TextView tvChangjia;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;

    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    /**
     * Set in initView and used by loadData for every list row, so initView must run before any
     * result arrives.
     */
    private LayoutInflater inflater;

    @Override
    public void initView() {
        viewHeader.setTitle("商品证件查询");

        inflater = LayoutInflater.from(context);

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etScan.getText().toString();
                // An empty field is ignored: no loading state is shown and no request is sent.
                if (!TextUtils.isEmpty(s)){
                    mStateView.showLoading();
                    mPresenter.getGoodsIdcardInfos(s);
                }
            }
        });

        tvGoodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type","barcode");
                // Passes the field's text at the moment of the tap, which can differ from the last
                // searched code if the user has edited the field since.
                bundle.putString("select_id",etScan.getText().toString());
                OtherUtils.openActivity(context,GoodsIdcardDetailsActivity.class,bundle);
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Left empty; results arrive through the GoodsIdcardModle overload, which unwraps the bean
     * itself.
     */
    @Override
    public void onGetInfosSucce(GoodsIdcardBean bean) {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_goods_idcard;
    }

    @Override
    protected GoodsIdcardPresenter createPresenter() {
        return new GoodsIdcardPresenter(this);
    }

    @Override
    public void onGetInfosSucce(GoodsIdcardModle modle) {
        mStateView.showContent();
        loadData(modle.getData());
    }

    /**
     * Shows the result panel and rebuilds the factory and supplier lists. Each section is cleared,
     * then refilled and its header shown only when its list is non-null and non-empty. Otherwise
     * it stays empty and its header is left as it was.
     */
    private void loadData(GoodsIdcardBean bean) {

        // The panel is shown even when both lists are empty or null.
        llFather.setVisibility(View.VISIBLE);
        tvGoodsName.setText(bean.getGoodsName());

        List<GoodsIdcardBean.FactoriesBean> factories = bean.getFactories();
        List<GoodsIdcardBean.SuppliersBean> suppliers = bean.getSuppliers();
        llChangjia.removeAllViews();
        if (factories != null && factories.size() != 0){
            tvChangjia.setVisibility(View.VISIBLE);
            for (int i = 0; i < factories.size(); i++) {
                // Inflated without a parent and then attached to its section by addView below.
                View inflate = inflater.inflate(R.layout.item_goods_idcard, null);
                TextView tvName = inflate.findViewById(R.id.tv_name);
                tvName.setText(factories.get(i).getName());
                // Copies the loop index into a final local so the click listener can look up the
                // matching entry later.
                final int finalI = i;
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","factory");
                        // The numeric factory ID is turned into a String for the bundle by
                        // concatenation.
                        bundle.putString("select_id",factories.get(finalI).getFactoryId()+"");
                        OtherUtils.openActivity(context,GoodsIdcardDetailsActivity.class,bundle);
                    }
                });
                llChangjia.addView(inflate);
            }

        }

        llGongyingshang.removeAllViews();
        if (suppliers != null && suppliers.size() != 0){
            tvGongyingshang.setVisibility(View.VISIBLE);
            for (int i = 0; i < suppliers.size(); i++) {
                View inflate = inflater.inflate(R.layout.item_goods_idcard, null);
                TextView tvName = inflate.findViewById(R.id.tv_name);
                tvName.setText(suppliers.get(i).getSupplierName());
                final int finalI = i;
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","supplierCode");
                        // Suppliers are identified by their supplier code rather than an ID, under
                        // the type supplierCode.
                        bundle.putString("select_id",suppliers.get(finalI).getSupplierCode());
                        OtherUtils.openActivity(context,GoodsIdcardDetailsActivity.class,bundle);
                    }
                });
                llGongyingshang.addView(inflate);
            }
        }

    }

    @Override
    public void onError() {
        // Only ends the loading state; the panel keeps whatever it showed before.
        mStateView.showContent();
    }

    //*****************************调起摄像头扫描商品码**********************************

    @AfterPermissionGranted(104)
    private void startScan() {

        // The 104 passed to requestPermissions matches @AfterPermissionGranted(104), so
        // EasyPermissions calls startScan again once camera access is granted, and the scanner
        // then opens.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {

            Intent intent2 = new Intent(context, EasyCaptureActivity.class);
            intent2.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent2, REQUEST_CODE_SCAN);

        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and results without an Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    etScan.setText(content);
                    // Moves the cursor to the end of the scanned text. The query then reads the
                    // code back from the field, so scanned and typed searches use the same value.
                    etScan.setSelection(content.length());
                    String goodscodestring1 = etScan.getText().toString();
                    // An empty code shows a toast and sends no request.
                    if (TextUtils.isEmpty(goodscodestring1)) {
                        ToastUtils.show("商品条码为空！");
                        return;
                    }
                    mStateView.showLoading();
                    mPresenter.getGoodsIdcardInfos(goodscodestring1);
                    break;
            }
        }
    }

}
