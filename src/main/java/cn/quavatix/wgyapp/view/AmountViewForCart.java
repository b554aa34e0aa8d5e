/*
 * A cart quantity stepper: minus and plus buttons around a disabled text field that shows the
 * count. Every change goes through the field's text, and afterTextChanged parses it back into
 * amount, clamps it to goods_storage, greys the minus button at zero and notifies
 * OnAmountChangeListener. Button presses set isLoadListener so that the listener fires, while
 * setNum and setGoods_storage clear it so that updates made from code stay silent until the next
 * press. ICallBack also reports each plus or minus step that actually changed the count.
 */
package cn.quavatix.wgyapp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.quavatix.wgyapp.R;

public class AmountViewForCart extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText etAmount;
    private OnAmountChangeListener mListener;
    private Button btnDecrease;
    private Button btnIncrease;
    private static final String TAG = "AmountView";
    private int amount = 0;
    /**
     * Upper bound for amount; a value of 0 blocks both buttons and makes the field unfocusable
     * once it shows 0.
     */
    private int goods_storage = 999999;
    private LinearLayout ll_view;
    private ICallBack iCallBack;
    /**
     * True only after a button press; it gates OnAmountChangeListener so that text set by setNum
     * or setGoods_storage reports nothing.
     */
    private boolean isLoadListener;
    /**
     * When false, onClick ignores presses and leaves isLoadListener and amount untouched.
     */
    private boolean isCanClick = true;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public AmountViewForCart(Context context) {
        // With null attrs the styled attributes fall back to their defaults: height WRAP_CONTENT,
        // field width 80px, and text sizes left as the layout sets them.
        this(context, null);
    }

    private android.util.AttributeSet attrs;
    private android.content.Context context;

    public AmountViewForCart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        // initView reads the context and attrs fields, so they must be assigned first.
        initView();
    }

    private void initView() {
        // The layout is inflated into this view, so the findViewById lookups below search its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_amount_cart, this);
        ll_view = findViewById(R.id.ll_root);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
        etAmount.setLongClickable(false);//不允许长按事件
        etAmount.setClickable(false);
        // The field is disabled, so its text changes only through the setText calls in this class.
        etAmount.setEnabled(false);
        // This first setText already runs afterTextChanged with amount 0 and the listener gated
        // off, which greys the minus button.
        etAmount.setText(amount + "");

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Attributes are read by index within the AmountView styleable; a text size of 0 means the
        // layout's own size is kept.
        int viewHeight = a.getDimensionPixelSize(1, ViewGroup.LayoutParams.WRAP_CONTENT);
        int editWidth = a.getDimensionPixelSize(3, 80);
        int textSize = a.getDimensionPixelSize(2, 0);
        int buttonTextSize = a.getDimensionPixelSize(0, 0);
        a.recycle();

        LayoutParams layoutParams = (LayoutParams) btnDecrease.getLayoutParams();
        layoutParams.height = viewHeight;
        btnDecrease.setLayoutParams(layoutParams);

        // 动态设置加减按钮宽度和文字大小
        LayoutParams lp1 = new LinearLayout.LayoutParams(viewHeight, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both buttons share one LayoutParams whose width equals viewHeight and whose height fills
        // the row.
        btnDecrease.setLayoutParams(lp1);
        btnIncrease.setLayoutParams(lp1);
        if (buttonTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize);
        }

        // 动态设置输入框宽度和文字大小
        LayoutParams lp2 = new LinearLayout.LayoutParams(editWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(lp2);

        if (textSize != 0) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setBtnIncreaseEnabled(boolean enable) {
        btnIncrease.setEnabled(enable);
    }

    /**
     * 设置按钮背景资源
     */
    public void setBtnBg(int decrease, int increase, int etColor) {
        btnDecrease.setBackgroundResource(decrease);
        btnIncrease.setBackgroundResource(increase);
        // etColor is a color resource id that is resolved here, not a color value.
        etAmount.setTextColor(context.getResources().getColor(etColor));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    public void setNum(int num) {
        // setText reparses the value in afterTextChanged and may clamp it: with storage 10,
        // setNum(12) shows 10 and the listener is not told.
        this.amount = num;
        isLoadListener = false;
        etAmount.setText(amount + "");
    }

    public void setGoods_storage(int goods_storage) {
        // The display is reset to 0 in both branches; afterTextChanged then sets amount to 0, and
        // with storage 0 it also makes the field unfocusable.
        isLoadListener = false;
        this.goods_storage = goods_storage;
        if (goods_storage == 0) {
            etAmount.setText("0");
            etAmount.clearFocus();
        } else {
            etAmount.setText("0");
        }
    }

    @Override
    public void onClick(View view) {
        if (!isCanClick)
            return;
        // Set before any setText in this method so that the resulting afterTextChanged calls reach
        // the listener.
        isLoadListener = true;
        if (goods_storage == 0) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btnDecrease) {
            // At 0 a minus press changes nothing and skips ICallBack.
            if (amount > 0) {
                this.amount -= 1;
                etAmount.setText(amount + "");
                if (iCallBack != null)
                    iCallBack.onClickAddorSub(false);
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goods_storage) {
                this.amount += 1;
                etAmount.setText(amount + "");
                if (iCallBack != null)
                    iCallBack.onClickAddorSub(true);
            } else {
                // At the limit the same value is written again, so the listener hears
                // goods_storage once more but ICallBack is not called.
                etAmount.setText(goods_storage + "");
            }
        }
        etAmount.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 监听TextWatcher  对键盘控制只用到了afterTextChanged
     * EditText  setText操作也会回调这个函数
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves amount as it was.
        if (s.toString().isEmpty()) return;
        try {
            amount = Integer.valueOf(s.toString());
        } catch (Exception e) {
            // Text that does not parse as an int, such as too many digits, is taken as the stock
            // limit.
            amount = goods_storage;
        }
        // Out of stock and showing zero: return before the button styling and the listener.
        if (amount == 0 && goods_storage == 0) {
            etAmount.setFocusable(false);
            etAmount.setFocusableInTouchMode(false);
            return;
        } else {
            etAmount.setFocusable(true);
            etAmount.setFocusableInTouchMode(true);
        }
        if (amount <= 0) {
            btnDecrease.setBackgroundResource(R.mipmap.iv_amount_l_gray);
        } else {
            btnDecrease.setBackgroundResource(R.mipmap.iv_amount_l);
        }
        // Writing the limit back re-enters this method with the clamped value, which then reaches
        // the listener: with storage 5, text 8 becomes 5 and the listener gets 5.
        if (amount > goods_storage) {
            String s1 = goods_storage + "";
            etAmount.setText(s1);
            etAmount.setSelection(s1.length());
            return;
        }
        if (mListener != null && isLoadListener) {
            mListener.onAmountChange(this, amount);
        }
    }

    /**
     * 监听数量变化
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

    public interface ICallBack {
        /**
         * isAdd is true for plus and false for minus.
         */
        void onClickAddorSub(boolean isAdd);
    }

    public void setRootView(int i, int i1) {

    }
}
