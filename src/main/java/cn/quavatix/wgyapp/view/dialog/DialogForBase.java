/*
 * Shows a confirm dialog with a title, a message and two buttons. initView finds the views and
 * wires the buttons. The constructors then size the window, to 70% of the screen width by default
 * or to a given fraction. The right button runs the optional callback and closes the dialog, while
 * the left button only closes it. The setters change texts after construction, and setGoneLeft
 * hides the left button with its divider.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForBase extends Dialog {
    private Context context;
    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_cancel;
    private TextView tv_ok;
    private View view_line;
    private ICallBack iCallBack;

    public interface ICallBack {
        void onClick();
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogForBase(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    /**
     * proportion is a fraction of the screen width: 0.5f gives 540 pixels on a 1080-pixel screen.
     */
    public DialogForBase(@NonNull Context context, float proportion) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth(proportion);
    }

    public void setTitleAndMsg(String title, String message) {
        tv_title.setText(title);
        tv_msg.setText(message);
    }

    public void setMsg(String message) {
        tv_msg.setText(message);
    }

    public void setRightBtnText(String text) {
        tv_ok.setText(text);
    }

    public void setLeftBtnText(String text) {
        tv_cancel.setText(text);
    }

    public void setGoneLeft() {
        // The divider is hidden along with the left button, so no line is left beside the
        // remaining right button.
        view_line.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_view, null, false);

        view_line = view.findViewById(R.id.view_line);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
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
                // The callback is optional; without one, the right button only closes the dialog.
                if (iCallBack != null) {
                    iCallBack.onClick();
                }
                // Runs after the callback, so the dialog is still showing while the callback
                // executes.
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
        // Only the width is changed, truncated by the int cast; the height keeps its current
        // value.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * proportion);
        getWindow().setAttributes(layoutParams);
    }
}
