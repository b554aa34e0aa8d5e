/*
 * Shows one goods record's barcode, name, code, style and width in edit fields, and passes the
 * width text to the callback when the commit button is pressed. Cancel dismisses the dialog;
 * commit does not, so the caller decides when to close it. The constructor binds the views and
 * attaches both listeners, so setData is usable straight after construction.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForTablesNoSettingDetails extends Dialog {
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
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private Context context;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    private ICallBack iCallBack;

    public interface ICallBack {
        /**
         * width is the raw text of the width field, possibly empty. No parsing is done before it
         * is passed on.
         */
        void onClick(String width);
    }

    public DialogForTablesNoSettingDetails(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    public void setData(GoodsWidthModle.DataBean goodsBean) {
        etScan.setText(goodsBean.getB());
        etName.setText(goodsBean.getN());
        etCode.setText(goodsBean.getC());
        etStyle.setText(goodsBean.getS());
        etWidth.setText(goodsBean.getNum3());
        // Moves the cursor to the end of the width text so typing continues after the prefilled
        // value. The length is read after setText, so a value of 120 gives a selection index of 3.
        etWidth.setSelection(etWidth.getText().length());
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_nosetting, null);
        ButterKnife.bind(this, view);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Commit hands over the text but leaves the dialog open. With no callback set, the tap has
        // no effect.
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iCallBack!=null){
                    iCallBack.onClick(etWidth.getText().toString());
                }
            }
        });
        setContentView(view);

    }

    private void loadDialogWidth() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Window dialogWindow = getWindow();
        // 0.8 of the screen width, truncated to int, as in the item details dialog.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        dialogWindow.setAttributes(params);
    }


}
