/*
 * Shows a centered time-selection prompt: a tappable row asks the caller to pick a time, the
 * caller writes the chosen text back through setData, and the OK button hands that text to the
 * callback and closes the dialog. Both constructors inflate the layout and wire the listeners
 * before sizing the window, so setData works as soon as the object exists. The callback is
 * optional. Each listener checks it for null, so taps made before setiCallBack are ignored, except
 * that OK still dismisses.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

public class DialogForPatrolTime extends Dialog {

    private ICallBack iCallBack;
    private Context context;
    private RelativeLayout rl_time;
    private TextView tv_time;
    private Button btn_ok;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    /**
     * Overwrites the displayed time. OK later reads this same text back, so whatever is set here
     * is exactly what onClick receives.
     */
    public void setData(String s) {
        tv_time.setText(s);
    }

    public DialogForPatrolTime(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    public DialogForPatrolTime(Context context, float ratio) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth(ratio);
    }

    private void initView() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_patrol_audit, null);
        rl_time = dialogView.findViewById(R.id.rl_time);
        tv_time = dialogView.findViewById(R.id.tv_time);
        btn_ok = dialogView.findViewById(R.id.btn_ok);
        // The row does not choose a time itself. It only signals onSelect, and the displayed text
        // changes only through setData.
        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iCallBack != null) {
                    iCallBack.onSelect();
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String cc = tv_time.getText().toString();
                // While the label still holds this exact literal, the text is treated as unset: a
                // toast is shown and the dialog stays open without calling the callback.
                if (cc.equals("请选择")) {
                    ToastUtils.show("请选择时间");
                    return;
                }

                if (iCallBack != null) {
                    iCallBack.onClick(cc);
                }
                // Dismissal happens even when no callback is registered, in which case the chosen
                // text is simply dropped.
                dismiss();
            }
        });
        setContentView(dialogView);
    }

    private void loadDialogWidth() {
        loadDialogWidth(0.7f);
    }

    /**
     * Width is a fraction of screen width, truncated to int. A 1080 px screen at the default 0.7
     * gives 756 px. Only the width changes; height and gravity keep the style's values.
     */
    private void loadDialogWidth(float ratio) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * ratio);
        getWindow().setAttributes(params);
    }

    public interface ICallBack {
        void onClick(String string);

        void onSelect();
    }
}
