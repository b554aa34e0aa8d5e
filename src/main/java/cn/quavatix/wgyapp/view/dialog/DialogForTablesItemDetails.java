/*
 * Fills labeled edit fields with one GoodsBean's values: barcode, name, code, style, three
 * dimensions, row and column. The window is 80 percent of the screen wide. The constructor
 * inflates and binds the views, so setData can be called right after construction. No listener is
 * attached to any of the views.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForTablesItemDetails extends Dialog {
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
    private Context context;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    private ICallBack iCallBack;

    public interface ICallBack {
        void onClick();
    }

    public DialogForTablesItemDetails(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    /**
     * Each getter's result goes straight into setText. A null goodsBean throws
     * NullPointerException on the first line.
     */
    public void setData(GoodsBean goodsBean) {
        etScan.setText(goodsBean.getBarcode());
        etName.setText(goodsBean.getGoodsName());
        etCode.setText(goodsBean.getC());
        etStyle.setText(goodsBean.getU());
        etLenth.setText(goodsBean.getNum1());
        etHeight.setText(goodsBean.getNum2());
        etWidth.setText(goodsBean.getNum3());
        etRow.setText(goodsBean.getRowNo());
        etCol.setText(goodsBean.getColNo());
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tables_item_details, null);
        // Binding runs against the inflated view itself, before setContentView, so the lookups do
        // not depend on the window's decor view.
        ButterKnife.bind(this, view);
        setContentView(view);

    }

    private void loadDialogWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        // 0.8 of the screen width, truncated to int. A 1080 px screen gives 864 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        dialogWindow.setAttributes(params);
    }


}
