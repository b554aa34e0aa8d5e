/*
 * Lets the user scan or type a goods barcode, then shows the goods details and four weeks of
 * sales. In entry mode it also sends length, height and width back to the server. initView reads
 * the WHICH_PAGER extra once to pick the mode: 0 or absent shows the commit and history buttons,
 * and 1 hides them and shows the store-code row. Three paths start
 * CardFacePresenter.getGoodsInfos: the select button, the keyboard action and a camera scan
 * result. Replies arrive through the ICardFaceView methods, and onGetInfosSucce fills the fields.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardFaceInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list.CardFaceInputListActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.HashMap;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 该界面2处公用，单独录入商品属性数据，和从货架数据进去，查询商品数据(根据门店条码和商品id)
 * whichPager 0录入数据，1查询数据
 */

public class CardFaceInputActivity extends BaseActivity<CardFacePresenter> implements ICardFaceView {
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
    @BindView(R.id.tv_lenth)
    TextView tvLenth;
    @BindView(R.id.et_lenth)
    EditText etLenth;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.btn_history)
    Button btnHistory;
    @BindView(R.id.tv_table_title)
    TextView tvTableTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;

    /**
     * Ties startActivityForResult in startScan to the matching case in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Bundle key read in initView; CardFaceIndexPage sets it to 1 for lookup mode.
     */
    public static final String WHICH_PAGER = "which_pager";
    /**
     * Set once from the intent and read again in onActivityResult to decide whether a store code
     * is required. A value other than 0 or 1 shows the entry-mode buttons, but a scan result then
     * starts no lookup.
     */
    private int whichPager;

    @Override
    public void initView() {
        viewHeader.setTitle("门店排面录入");

        // Without extras, whichPager keeps 0, and Bundle.getInt also returns 0 when the key is
        // absent.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            whichPager = b.getInt(WHICH_PAGER);
        }

        // Lookup mode shows the store row its query needs and hides the commit path; entry mode
        // does the reverse.
        if (whichPager == 1) {
            btnCommit.setVisibility(View.GONE);
            btnHistory.setVisibility(View.GONE);
            rlStore.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.VISIBLE);
            btnHistory.setVisibility(View.VISIBLE);
            rlStore.setVisibility(View.GONE);
        }

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交数据
                HashMap<String, String> map = new HashMap<>();
                // These keys match the fields onGetInfosSucce fills: num1 is length, num2 height
                // and num3 width. A fetched record can therefore be edited and sent back. Each
                // value is sent exactly as the field's text, including empty ones.
                map.put("barcode", etScan.getText().toString());
                map.put("num1", etLenth.getText().toString());
                map.put("num2", etHeight.getText().toString());
                map.put("num3", etWidth.getText().toString());
                mPresenter.commitGoodsInfos(map);
            }
        });

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, CardFaceInputListActivity.class, null);
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This may only ask for camera permission rather than scanning; startScan decides.
                startScan();
            }
        });

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击查询
                String code = etScan.getText().toString();
                String id = etStore.getText().toString();
                // The store code is checked before the barcode, so with both empty only the
                // store-code toast appears.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.show("门店编码为空！");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("商品条码为空！");
                    return;
                }
                mPresenter.getGoodsInfos(code, id);
            }
        });

        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the unspecified action id starts a lookup. Returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    KeyboardUtils.hideKeyboard(context);
                    String code = etScan.getText().toString();
                    // Unlike the select button, this path does not require a store code; it sends
                    // the store field as typed, possibly empty.
                    if (!TextUtils.isEmpty(code))
                        mPresenter.getGoodsInfos(code, etStore.getText().toString());
                }
                return false;
            }
        });
    }


    @Override
    protected CardFacePresenter createPresenter() {
        return new CardFacePresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan, or a result without data, leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");
                switch (requestCode) {
                    case REQUEST_CODE_SCAN:
                        // The barcode is shown before any check, so it stays in the field even
                        // when a lookup is refused below.
                        etScan.setText(content);

                        //查询,请求接口,获得信息
                        String code = etScan.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show("商品条码为空！");
                            return;
                        }
                        String id = etStore.getText().toString();
                        // Example: in lookup mode with an empty store field, the barcode is
                        // displayed and a toast asks for the store code, and no request is made.
                        // In entry mode the lookup always sends an empty store code.
                        if (whichPager == 1) {
                            if (TextUtils.isEmpty(id)) {
                                ToastUtils.show("门店编码为空！");
                                return;
                            }
                            mPresenter.getGoodsInfos(code, id);
                        }
                        if (whichPager == 0) {
                            mPresenter.getGoodsInfos(code, "");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Checks camera permission first. If granted, it opens the scanner for a result under
     * REQUEST_CODE_SCAN. If not, it requests the permission with code 104, the same value named in
     * the annotation that marks this method for EasyPermissions.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] camera = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, camera)) {
            Intent intent1 = new Intent(context, EasyCaptureActivity.class);
            intent1.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent1, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, Manifest.permission.CAMERA);//调用申请权限API
        }
    }

    @Override
    public void onGetInfosSucce(CardFaceInfosModle model) {
        // A reply without data changes nothing on screen.
        CardFaceInfosModle.DataBean infos = model.getData();
        if (infos != null) {
            etName.setText(infos.getN());
            etCode.setText(infos.getC());
            etStyle.setText(infos.getS());
            // btnCommit reads these three fields back as num1, num2 and num3.
            etLenth.setText(infos.getNum1());
            etHeight.setText(infos.getNum2());
            etWidth.setText(infos.getNum3());

            tvOne.setText(infos.getMonth1());
            tvTwo.setText(infos.getMonth2());
            tvThree.setText(infos.getMonth3());
            tvFour.setText(infos.getMonth4());
            tvState.setText(infos.getAvg());
            // The title is the department code followed by a fixed four-week sales caption.
            tvTableTitle.setText(infos.getDeptCode() + "四周销售");

        }

    }

    /**
     * The presenter has already shown the error toast; the screen keeps whatever it was showing.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onCommitSucce(BaseModle model) {
        // The fields stay filled after a successful commit.
        ToastUtils.show("提交成功！");
    }


    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cardface_input;
    }

}
