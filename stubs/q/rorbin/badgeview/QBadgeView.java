package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the badge library's QBadgeView: a small working replacement written from the app's
 * calls. A red round label at the top right of its target view showing a number: hidden at 0,
 * "99+" above 99. A target that is a FrameLayout takes the badge as a child; any other target is
 * first wrapped in a FrameLayout in its parent.
 */
public class QBadgeView extends AppCompatTextView {

    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        int padding = px(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(px(16));
        setMinHeight(px(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE84E40);
        background.setCornerRadius(px(8));
        setBackground(background);
        setVisibility(GONE);
    }

    /**
     * Puts the badge on target, moving it from any earlier target.
     */
    public QBadgeView bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup host;
        if (target instanceof FrameLayout) {
            host = (ViewGroup) target;
        } else {
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent == null) {
                throw new IllegalStateException("The badge target must have a parent");
            }
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout wrapper = new FrameLayout(getContext());
            wrapper.setId(target.getId());
            target.setId(View.NO_ID);
            wrapper.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(wrapper, index, params);
            host = wrapper;
        }
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        applyOffset();
        return this;
    }

    /**
     * Shows number on the badge; 0 hides it.
     */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        return this;
    }

    /**
     * Distance of the badge from the target's top right corner, in dp when isDpValue, else pixels.
     */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        applyOffset();
        return this;
    }

    private void applyOffset() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            params.setMarginEnd((int) offsetX);
            params.rightMargin = (int) offsetX;
            params.topMargin = (int) offsetY;
            setLayoutParams(params);
        }
    }

    private int px(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
