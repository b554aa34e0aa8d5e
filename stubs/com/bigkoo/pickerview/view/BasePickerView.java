/*
 * This picker always opens in a Dialog, docked at the bottom or centred according to isDialog, and
 * its wheels are platform NumberPicker views. The library's own picker draws its own wheel views,
 * and when it is not in dialog mode it lays itself over the activity's window instead of opening a
 * dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for the picker library's base picker: a small working replacement written from the
 * app's calls. A dialog with a title bar (cancel, title, submit) over a row of wheels; the
 * subclasses fill the wheels and report the pick when submit is pressed.
 * The wheels are android.widget.NumberPicker views tagged by the subclasses, and the buttons are
 * tagged "cancel" and "submit".
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    /** Holds the wheels, left to right. */
    protected final LinearLayout wheelsRow;

    private Dialog dialog;
    private final LinearLayout contentView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.titleBgColor);
        int padding = dp(12);

        TextView cancel = new TextView(context);
        cancel.setTag("cancel");
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
        });

        TextView title = new TextView(context);
        title.setText(options.titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);

        TextView submit = new TextView(context);
        submit.setTag("submit");
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit(v);
        });

        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsRow = new LinearLayout(context);
        wheelsRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelsRow.setGravity(Gravity.CENTER);
        wheelsRow.setBackgroundColor(options.bgColor);
        wheelsRow.setPadding(0, dp(8), 0, dp(8));

        contentView.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        // The divider colour is used here for a single one-pixel line under the title bar. In the
        // library it colours the lines around the selected row of each wheel.
        contentView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentView.addView(wheelsRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Called with the submit button after the dialog closed; reports the wheels' values.
     */
    protected abstract void onSubmit(View submitButton);

    /**
     * Opens the picker on its current wheel values.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = options.isDialog ? Gravity.CENTER : Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Makes a wheel in the picker's colours and adds it to the row, with its unit beside it when
     * labels are centred.
     */
    protected NumberPicker addWheel(String tag, String centerLabel) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setTag(tag);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(options.cyclic);
        // Text colour and size reach the wheels only on API 29 and later, where NumberPicker
        // gained these setters; below that the wheels keep the platform look. The library's wheels
        // take both settings on any level.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.contentTextSize, context.getResources().getDisplayMetrics()));
        }
        wheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (centerLabel != null && !centerLabel.isEmpty()) {
            TextView label = new TextView(context);
            label.setText(centerLabel);
            label.setTextColor(options.textColorCenter);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize);
            wheelsRow.addView(label, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    /**
     * Gives a wheel the texts to show for the values min..max and selects value (kept in range).
     */
    protected static void setWheelValues(NumberPicker wheel, int min, int max, int value, String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
