/*
 * A popup base that shows a given content view at its natural size on a transparent background; it
 * is focusable and closes on outside touches. Overriding dismiss lets an optional ICallBack learn
 * of each close.
 */
package cn.quavatix.wgyapp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗继承类
 */
public class MyPopForBase extends PopupWindow {
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public MyPopForBase(Context context, View v) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);//焦点设置为true
        setOutsideTouchable(true);//外部可以触摸
        this.setContentView(v);
    }

    @Override
    public void dismiss() {
        // super runs first, so the callback sees the popup already closed.
        super.dismiss();
        if (iCallBack != null)
            iCallBack.onMyDismiss();
    }

    public interface ICallBack {
        void onMyDismiss();
    }
}
