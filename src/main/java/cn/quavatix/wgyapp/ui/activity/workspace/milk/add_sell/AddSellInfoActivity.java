/*
 * Records a sale for the stored customer phone. The user scans or types a barcode, enters an order
 * number, total, quantity and deposited quantity, and submits them through MilkSellAddPresenter. A
 * successful scan fills the barcode field and asks the presenter for goods details, which come
 * back through onGetInfosSucce. Submits come back through onCommitSucce, and onError is the shared
 * failure path. Both requests show the loading view first and rely on these callbacks to restore
 * the content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.MilkIndexRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class AddSellInfoActivity extends BaseActivity<MilkSellAddPresenter> implements IMilkSellAddView {
    /**
     * Request code that ties the scan screen's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 0X01;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_danju)
    EditText etDanju;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_style)
    TextView tvGoodsStyle;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_size_jicun)
    EditText etSizeJicun;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Phone read from shared preferences in initData and sent as customerMobile.
     */
    private String phone;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_sell_info;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("添加销售");
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderNo = etDanju.getText().toString();
                if (TextUtils.isEmpty(orderNo)) {
                    ToastUtils.show("请输入单据号");
                    return;
                }
                String barcode = etScan.getText().toString();
                if (TextUtils.isEmpty(barcode)) {
                    ToastUtils.show("请输入商品条码");
                    return;
                }
                String amount = etPrice.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.show("请输入总价");
                    return;
                }
                String salesNum = etSize.getText().toString();
                if (TextUtils.isEmpty(salesNum)) {
                    ToastUtils.show("请输入销售数量");
                    return;
                }
                // Parsed only after the empty check; zero or negative quantities are rejected.
                if (Integer.parseInt(salesNum) <= 0) {
                    ToastUtils.show("销售数量必须大于0");
                    return;
                }
                String checkNum = etSizeJicun.getText().toString();
                if (TextUtils.isEmpty(checkNum)) {
                    ToastUtils.show("请输入寄存数量");
                    return;
                }
                // The deposited quantity may equal the sold quantity but not exceed it: sold 3
                // with deposited 3 passes, while deposited 4 is rejected.
                if (Integer.parseInt(checkNum) > Integer.parseInt(salesNum)) {
                    ToastUtils.show("寄存数量不能大于销售数量");
                    return;
                }
                KeyboardUtils.hideKeyboard(context);
                // Loading is cleared by onCommitSucce or onError.
                mStateView.showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("customerMobile", phone);
                map.put("orderNo", orderNo);
                map.put("barcode", barcode);
                map.put("amount", amount);
                map.put("salesNum", salesNum);
                map.put("checkNum", checkNum);
                // The goods name and style shown on screen are not part of the request; only the
                // typed fields and the phone are sent.
                mPresenter.addSellForMilk(map);
            }
        });
    }

    @Override
    public void initData() {
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        tvPhone.setText(phone);
    }

    @Override
    protected MilkSellAddPresenter createPresenter() {
        return new MilkSellAddPresenter(this);
    }

    /**
     * EasyPermissions calls this method again once permission request 104 is granted, so the code
     * here must match the one in requestPermissions.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            // Format hint passed to the scan screen as an extra.
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            // Shows the rationale text and asks for the camera; on grant, the annotation above
            // runs the scan again.
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    104, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than OK, or missing result data, leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");
                if (requestCode == REQUEST_CODE_SCAN) {
                    etScan.setText(content);
                    // Moves the cursor to the end of the scanned code.
                    etScan.setSelection(content.length());
                    // Read back from the field so the empty check also covers an empty scan
                    // result.
                    String goodsCode = etScan.getText().toString();
                    if (TextUtils.isEmpty(goodsCode)) {
                        ToastUtils.show("商品条码为空！");
                        return;
                    }
                    mStateView.showLoading();
                    mPresenter.getGoodsInfos(goodsCode);
                }
            }
        }
    }

    @Override
    public void onGetInfosSucce(ErrorGoodsInfosModle modle) {
        mStateView.showContent();
        // The returned data's two values are copied unchanged into the goods name and style views.
        String n = modle.getData().getN();
        String s = modle.getData().getS();
        tvGoodsName.setText(n);
        tvGoodsStyle.setText(s);
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        // Posted before finish so subscribers to the refresh event can reload.
        EventBus.getDefault().post(new MilkIndexRefreshEvent());
        mStateView.showContent();
        ToastUtils.show("成功");
        finish();
    }

    @Override
    public void onError() {
        // Only clears loading; the entered values remain for another submit.
        mStateView.showContent();
    }
}
