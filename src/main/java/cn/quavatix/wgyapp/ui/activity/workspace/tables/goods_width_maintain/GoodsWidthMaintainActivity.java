/*
 * Lets the user load a goods item by barcode, show its name, code, style and current width value,
 * and submit a new width number for that barcode. The barcode is either typed and confirmed with
 * the keyboard action or read by the camera scanner screen. Both paths call
 * GoodsWidthPresenter.getTablesInfos, and the commit button calls goodsWidthInfosCommit. The
 * presenter answers through the IGoodsWidthView callbacks below, and each of them switches the
 * state view back to content. The select button opens a separate list screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain;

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
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting.GoodsWidthNoSettingActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:商品纵深维护
 */
public class GoodsWidthMaintainActivity extends BaseActivity<GoodsWidthPresenter> implements IGoodsWidthView {

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so only the scanner's
     * reply fills the barcode field.
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;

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
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_select)
    Button btnSelect;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_goods_width_maintain;
    }

    @Override
    protected GoodsWidthPresenter createPresenter() {
        return new GoodsWidthPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        viewHeader.setTitle("商品纵深维护");
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the barcode and the width must be non-empty before a commit. The width text
                // is sent exactly as typed, with no numeric check here.
                String s = etScan.getText().toString();
                String s1 = etWidth.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请输入商品条码！");
                    return;
                }
                if (TextUtils.isEmpty(s1)) {
                    ToastUtils.show("请输入纵深数量！");
                    return;
                }
                // Loading is shown before the request; onCommitSucce or onError switches back to
                // content.
                mStateView.showLoading();
                mPresenter.goodsWidthInfosCommit(s, s1);
            }
        });
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, GoodsWidthNoSettingActivity.class);
            }
        });
        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Enter key reports IME_NULL, so pressing Enter triggers a lookup of
                // the typed barcode. Returning false leaves the event to the default handling as
                // well.
                if (actionId == EditorInfo.IME_NULL) {
                    KeyboardUtils.hideKeyboard(context);
                    String s = etScan.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        mStateView.showLoading();
                        mPresenter.getTablesInfos(s);
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    @Override
    public void onGetInfosSucce(GoodsWidthModle modle) {
        mStateView.showContent();
        // The fields are filled from the server reply, and the cursor is placed at the end of the
        // width text so the loaded value can be edited straight away.
        etName.setText(modle.getData().getN());
        etCode.setText(modle.getData().getC());
        etStyle.setText(modle.getData().getS());
        etWidth.setText(modle.getData().getNum3());
        etWidth.setSelection(etWidth.getText().length());
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("提交成功");
        // After a successful commit every field is cleared, so the next barcode starts from an
        // empty form.
        etScan.setText("");
        etName.setText("");
        etCode.setText("");
        etStyle.setText("");
        etWidth.setText("");
    }


    /**
     * 开始扫描
     */

    @AfterPermissionGranted(104)
    private void startScan() {
        // Without camera permission, this asks for it under code 104. The
        // @AfterPermissionGranted(104) annotation makes EasyPermissions call this method again
        // once access is granted, so the scanner opens without a second tap.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    104, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without an Intent are ignored; the scanned text is read from
        // the SCAN_RESULT extra.
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String code = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    etScan.setText(code);
                    etScan.setSelection(etScan.getText().length());
                    String s = etScan.getText().toString();

                    // A scan that returned no text only shows a toast, and no lookup is sent.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show("货架编码为空！");
                        return;
                    }
                    mPresenter.getTablesInfos(s);
                    break;
            }
        }
    }
}
