/*
 * Shows the page_loading layout as a dialog with no text or controls of its own. The one-argument
 * constructor uses the MyDialog_trans style and keeps the style's window size. The two-argument
 * one switches to MyDialog and sets the width from the given screen ratio.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForProgressBase extends Dialog {

    private ICallBack iCallBack;
    private Context context;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogForProgressBase(Context context) {
        // No width is applied here, so the window takes whatever size the style and layout give
        // it.
        super(context, R.style.MyDialog_trans);
        this.context = context;
        initView();
    }

    public DialogForProgressBase(Context context, float ratio) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth(ratio);
    }

    public void setMsg(String msg) {

    }

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.page_loading, null);
        setContentView(dialogView);
    }

    private void loadDialogWidth() {
        loadDialogWidth(0.7f);
    }

    /**
     * Truncates screen width times ratio to int. For example, 0.7 on a 1080 px screen gives 756
     * px.
     */
    private void loadDialogWidth(float ratio) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * ratio);
        getWindow().setAttributes(params);
    }

    public interface ICallBack {
        void onClick();
    }
}
