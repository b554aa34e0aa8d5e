/*
 * Shows the goods found for a barcode and submits an actual quantity for it under an order number.
 * The barcode and order arrive as intent extras, and initData starts the first lookup; a search in
 * the scan field looks up again. A successful lookup fills the name, code and style fields and
 * enables commit, while a failed one clears them and disables it. The commit sends barcode,
 * orderNo and the typed quantity, and on success posts OrderElecDetailEvent and closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.OrderElecDetailEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 异常商品提交
 */
public class DiffGoodsUpdateActivity extends BaseActivity<DiffGoodsUpdatePresenter> implements IDiffGoodsInfosView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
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
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Replaced by the barcode from each successful lookup, so commit sends the value the server
     * returned rather than the text in the scan field.
     */
    private String barcode;
    private String orderNo;
    /**
     * Extra keys the caller sets so that initData can load the goods and later commit under that
     * order.
     */
    public static final String BAR_CODE = "bar_code";
    public static final String ORDERNO = "orderNo";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_error_goods_update;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("异常错货提交");
        etScan.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(context);
                String et_scan = etScan.getText().toString();
                if (!TextUtils.isEmpty(et_scan)) {
                    // Loading stays up until onGetInfosSucce or onError returns to content.
                    mStateView.showLoading();
                    mPresenter.getGoodsInfos(et_scan);
                }
            }
            return false;
        });
        btnCommit.setOnClickListener(v -> {
            String numStr = etNum.getText().toString();
            // Empty input or exactly 0 is refused with a toast and no request is sent.
            if (!TextUtils.isEmpty(numStr) && !numStr.equals("0")) {
                Map<String, String> map = new HashMap<>();
                map.put("barcode", barcode);
                map.put("orderNo", orderNo);
                map.put("actualNum", numStr);
                mStateView.showLoading();
                mPresenter.commitGoodsInfosDiff(map);
            } else {
                ToastUtils.show("数量不能为空或0");
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded, and barcode and orderNo remain null.
        if (extras != null) {
            barcode = extras.getString(BAR_CODE);
            orderNo = extras.getString(ORDERNO);
            etScan.setText(barcode);
            mStateView.showLoading();
            mPresenter.getGoodsInfos(barcode);
        }
    }

    @Override
    protected DiffGoodsUpdatePresenter createPresenter() {
        return new DiffGoodsUpdatePresenter(this);
    }

    @Override
    public void onGetInfosSucce(ErrorGoodsInfosModle modle) {
        btnCommit.setEnabled(true);
        mStateView.showContent();
        ErrorGoodsInfosModle.DataBean data = modle.getData();
        barcode = data.getB();
        etName.setText(data.getN());
        etCode.setText(data.getC());
        etStyle.setText(data.getS());
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        KeyboardUtils.hideKeyboard(context);
        ToastUtils.show("提交成功");
        mStateView.showContent();
        // The event is posted before finish so subscribers receive it as this screen closes.
        EventBus.getDefault().post(new OrderElecDetailEvent());
        finish();
    }

    /**
     * Runs on a failed or rejected lookup. It clears the looked-up fields and blocks commit until a
     * new lookup succeeds.
     */
    @Override
    public void onError() {
        mStateView.showContent();
        etName.setText("");
        etCode.setText("");
        etStyle.setText("");
        btnCommit.setEnabled(false);
    }

    /**
     * Unlike onError, leaves the goods fields and the commit button as they are.
     */
    @Override
    public void onCommitError() {
        mStateView.showContent();
    }
}
