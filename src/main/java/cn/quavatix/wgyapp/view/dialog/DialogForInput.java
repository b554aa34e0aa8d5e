/*
 * Asks for a line of text in a dialog and hands it to a callback. Construction inflates the
 * layout, finds the field and buttons, wires their listeners and sets the window width, to 70% of
 * the screen or to a given fraction. The right button reads the text. On empty input it shows a
 * toast and leaves the dialog open; otherwise it calls the callback and closes. The left button
 * just closes, and setMsg pre-fills the field.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

public class DialogForInput extends Dialog {
    private Context context;
    /**
     * Typed as TextView, which is all that is needed to set and read its text.
     */
    private TextView et_msg;
    private TextView tv_cancel;
    private TextView tv_ok;
    private ICallBack iCallBack;

    public interface ICallBack {
        void onClick(String text);
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogForInput(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    public DialogForInput(@NonNull Context context, float proportion) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth(proportion);
    }

    public void setMsg(String message) {
        et_msg.setText(message);
    }

    public void setRightBtnText(String text) {
        tv_ok.setText(text);
    }

    public void setLeftBtnText(String text) {
        tv_cancel.setText(text);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_input_view, null, false);

        et_msg = view.findViewById(R.id.et_msg);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_ok = view.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at the moment of the press, so text from setMsg that the user left
                // unchanged is passed as is.
                String text = et_msg.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a string of spaces
                // passes this check.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("输入值不能为空");
                    // Returning here keeps the dialog open so the user can type again.
                    return;
                }
                if (iCallBack != null) {
                    iCallBack.onClick(text);
                }
                // Reached only with non-empty text, and only after the callback has run.
                dismiss();
            }
        });
        setContentView(view);
    }

    /**
     * 载入窗口大小
     */
    private void loadDialogWidth() {
        loadDialogWidth(0.7f);
    }

    /**
     * 载入窗口大小
     */
    private void loadDialogWidth(float proportion) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, 0.7f on a 1080-pixel screen gives 756; only the width is changed.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * proportion);
        getWindow().setAttributes(layoutParams);
    }
}
