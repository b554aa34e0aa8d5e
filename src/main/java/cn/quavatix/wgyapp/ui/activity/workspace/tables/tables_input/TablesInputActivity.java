/*
 * Shows a form for entering goods into one slot, identified by a shelveNo with row and column
 * values passed in the launching intent's extras. initData reads those extras and, in state 2, may
 * prefill the form from a JSON goods record and fetch its details. initView wires the commit
 * button, the scan icon and the barcode field's search action. Lookups and the commit both go
 * through TablesInputPresenter, which answers with onGetInfosSucce, onCommitSucce or onError; each
 * of these switches the state view back to content. A successful commit posts two refresh events
 * on the default EventBus and closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input;

import android.Manifest;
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
import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.event.MsgRefreshEvent;
import cn.quavatix.wgyapp.event.RefreshTablesEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TablesInputActivity extends BaseActivity<TablesInputPresenter>implements ITablesInputView {
    /**
     * Request code for the scanner activity; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int REQUEST_CODE_SCAN = 1;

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
    @BindView(R.id.tv_row)
    TextView tvRow;
    @BindView(R.id.et_row)
    EditText etRow;
    @BindView(R.id.rl_row)
    RelativeLayout rlRow;
    @BindView(R.id.tv_col)
    TextView tvCol;
    @BindView(R.id.et_col)
    EditText etCol;
    @BindView(R.id.rl_col)
    RelativeLayout rlCol;
    @BindView(R.id.tv_lenth2)
    TextView tvLenth2;
    @BindView(R.id.tv_height2)
    TextView tvHeight2;


    /**
     * Extra keys read by initData; a caller must put its values under these names, and GOODS_INFOS
     * holds a JSON string that Gson parses into GoodsBean.
     */
    public static final String COL_SIZE = "colSize";
    public static final String ROW_SIZE = "rowSize";
    public static final String SHELVE_NO = "shelveNo";
    public static final String HANDLELIMIT = "handleLimit";
    public static final String STATE = "state";
    public static final String GOODS_INFOS = "goodsInfos";
    /**
     * Copied from the extras in initData and read later by the click handlers; if the intent has
     * no extras they keep their defaults, null and 0.
     */
    private String shelveNo;
    private int rowSize;
    private int colSize;
    /**
     * Zero lets the scan icon open the scanner and, in state 2, keeps the barcode field enabled;
     * any other value blocks both.
     */
    private int handlelimit;
    /**
     * Mode from the extras, also sent as setType: 1 makes the column field editable and lets a
     * lookup fill the three number fields, 2 allows the prefill from GOODS_INFOS.
     */
    private int state;

    @Override
    public void initData() {
        // Without extras nothing below runs, so no widget is enabled, disabled or filled from the
        // intent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shelveNo = bundle.getString(SHELVE_NO);
            rowSize = bundle.getInt(ROW_SIZE);
            colSize = bundle.getInt(COL_SIZE);
            handlelimit = bundle.getInt(HANDLELIMIT);
            state = bundle.getInt(STATE);
            if (state == 2) {

                if (handlelimit == 0) {
                    etScan.setEnabled(true);
                } else {
                    etScan.setEnabled(false);
                }

                // The record is parsed only when present; a barcode equal to the literal 空 skips
                // both the prefill and the lookup.
                if (bundle.getString(TablesInputActivity.GOODS_INFOS) != null) {
                    String goodsInfos = bundle.getString(TablesInputActivity.GOODS_INFOS);
                    GoodsBean tableGoods = new Gson().fromJson(goodsInfos, GoodsBean.class);
                    if (!tableGoods.getBarcode().equals("空")) {
                        etScan.setText(tableGoods.getBarcode());
                        etLenth.setText(tableGoods.getNum1());
                        etHeight.setText(tableGoods.getNum2());
                        etWidth.setText(tableGoods.getNum3());
                        mStateView.showLoading();
                        // The num1 to num3 values set just above stay in state 2, because
                        // onGetInfosSucce only overwrites the number fields in state 1.
                        mPresenter.getGoodsInfos(tableGoods.getBarcode(), shelveNo);
                    }
                    // Only when showNotAudit is "1" do tvLenth2 and tvHeight2 show the not-audit
                    // values for num1 and num2.
                    if (tableGoods.getShowNotAudit().equals("1")) {
                        tvLenth2.setText("| 待审核:" + tableGoods.getNotAuditNum1());
                        tvHeight2.setText("| 待审核:" + tableGoods.getNotAuditNum2());
                    }

                }

            }
            // Column is editable only in state 1 and row never is; both show the extras, so
            // rowSize 3 and colSize 5 display as "3" and "5".
            if (state == 1) {
                etCol.setEnabled(true);
            } else {
                etCol.setEnabled(false);
            }
            etRow.setText("" + rowSize);
            etCol.setText("" + colSize);
            etRow.setEnabled(false);
        }
    }

    @Override
    public void initView() {
        viewHeader.setTitle("货架棚格录入");
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty barcode stops the commit with a toast; the number fields are not
                // checked and are sent as typed, even when empty.
                if (TextUtils.isEmpty(etScan.getText().toString())) {
                    ToastUtils.show("请输入商品条码");
                } else {
                    Map<String, String> commitMap = new HashMap<>();
                    commitMap.put("shelveNo", shelveNo);
                    commitMap.put("barcode", etScan.getText().toString());
                    // Row is sent from the extras. Column is read from etCol in state 1, where
                    // it is editable, and from the extras otherwise.
                    commitMap.put("addRowNum", "" + rowSize);
                    commitMap.put("addColNum", state == 1 ? etCol.getText().toString() : "" + colSize);
                    commitMap.put("setType", "" + state);
                    commitMap.put("num1", "" + etLenth.getText().toString());
                    commitMap.put("num2", "" + etHeight.getText().toString());
                    commitMap.put("num3", "" + etWidth.getText().toString());
                    // The loading state lasts until onCommitSucce or onError switches it back to
                    // content.
                    mStateView.showLoading();
                    mPresenter.commitGoodsInfos(commitMap);
                }
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a nonzero handlelimit a tap on the icon does nothing.
                if (handlelimit == 0) {
                    startScan();
                }
            }
        });


        // Only the keyboard's search action starts a lookup; returning false leaves the default
        // handling of that action in place.
        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(context);
                    final String search_str = etScan.getText().toString();
                    if (!TextUtils.isEmpty(search_str)) {
                        mStateView.showLoading();
                        mPresenter.getGoodsInfos(search_str, shelveNo);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected TablesInputPresenter createPresenter() {
        return new TablesInputPresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cardface_input_table;
    }

    /**
     * Acts only on an OK result that carries data; a cancelled scan leaves the barcode field
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK && data != null) {
            String scan_result = data.getStringExtra("SCAN_RESULT");

            if (requestCode == REQUEST_CODE_SCAN) {
                etScan.setText(scan_result);
                // Moves the cursor to the end of the scanned text.
                etScan.setSelection(etScan.getText().length());
                final String search_str = etScan.getText().toString();
                if (TextUtils.isEmpty(search_str)) {
                    ToastUtils.show("商品条码为空！");
                } else {
                    // Unlike the typed search, this lookup starts without showLoading;
                    // onGetInfosSucce and onError still call showContent when it ends.
                    mPresenter.getGoodsInfos(search_str, shelveNo);
                }


            }
        }
    }

    /**
     * Tagged with request code 104, the same code passed to requestPermissions below, so
     * EasyPermissions can run this method again after the camera permission is granted.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this
                    , "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }

    /**
     * Fills name, code and style from the lookup and, when data is present, updates the four month
     * labels and the average label; the number fields change only in state 1. A response with null
     * data only ends the loading state.
     */
    @Override
    public void onGetInfosSucce(TablesGoodsDetailsModle modle) {
        mStateView.showContent();
        TablesGoodsDetailsModle.DataBean data = modle.getData();
        if (data != null) {
            etName.setText(data.getN());
            etCode.setText(data.getC());
            etStyle.setText(data.getS());
            if (state == 1) {
                etLenth.setText(data.getNum1());
                etHeight.setText(data.getNum2());
                etWidth.setText(data.getNum3());
            }

            tvOne.setText(data.getMonth1());
            tvTwo.setText(data.getMonth2());
            tvThree.setText(data.getMonth3());
            tvFour.setText(data.getMonth4());
            tvState.setText(data.getAvg());
        }
    }

    /**
     * Both refresh events are posted before finish so that subscribers elsewhere can reload after
     * this screen closes.
     */
    @Override
    public void onCommitSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("提交成功！");

        EventBus.getDefault().post(new RefreshTablesEvent());
        EventBus.getDefault().post(new MsgRefreshEvent());
        finish();
    }

    /**
     * Only leaves the loading state; the presenter shows the error toast, and the form keeps what
     * was typed.
     */
    @Override
    public void onError() {
        mStateView.showContent();
    }

}
