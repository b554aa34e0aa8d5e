/*
 * Shows a non-interactive message dialog whose text is set through setMsg, sized to a fraction of
 * the screen width. The layout is inflated in the constructor, so setMsg is usable immediately
 * after construction.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForProgress extends Dialog {

    private ICallBack iCallBack;
    private Context context;
    private TextView tv_tip;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogForProgress(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    /**
     * ratio scales the screen width. For example, 0.5 on a 720 px screen gives a 360 px window.
     */
    public DialogForProgress(Context context, float ratio) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth(ratio);
    }

    /**
     * Replaces the tip text in place. Like any view update, it must run on the main thread.
     */
    public void setMsg(String msg) {
        tv_tip.setText(msg);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        tv_tip = dialogView.findViewById(R.id.tv_tip);
        setContentView(dialogView);
    }

    private void loadDialogWidth() {
        loadDialogWidth(0.7f);
    }

    private void loadDialogWidth(float ratio) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * ratio);
        getWindow().setAttributes(params);
    }

    public interface ICallBack {
        void onClick();
    }
}
