package cn.quavatix.wgyapp.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.quavatix.wgyapp.R;

/**
 * Title bar of the screens: a back button on the left (finishes the hosting activity unless
 * another click is set), the title in the middle, an optional right text, image or custom view,
 * and a thin line at the bottom. XML attributes: app:title, app:rightText, app:rightImage,
 * app:showLeft (default true), app:showLine (default true).
 */
public class TopTitleBar extends RelativeLayout {

    private ImageView ivLeft;
    private TextView tvTitle;
    private FrameLayout flRight;
    private TextView tvRight;
    private ImageView ivRight;
    private View line;

    public TopTitleBar(Context context) {
        this(context, null);
    }

    public TopTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_top_title_bar, this, true);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        ivLeft = findViewById(R.id.top_title_bar_left);
        tvTitle = findViewById(R.id.top_title_bar_title);
        flRight = findViewById(R.id.top_title_bar_right);
        tvRight = findViewById(R.id.top_title_bar_right_text);
        ivRight = findViewById(R.id.top_title_bar_right_image);
        line = findViewById(R.id.top_title_bar_line);

        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleBar);
            String title = a.getString(R.styleable.TopTitleBar_title);
            if (title != null) {
                setTitle(title);
            }
            String rightText = a.getString(R.styleable.TopTitleBar_rightText);
            if (rightText != null) {
                setRightText(rightText);
            }
            int rightImage = a.getResourceId(R.styleable.TopTitleBar_rightImage, 0);
            if (rightImage != 0) {
                setRightImage(context, rightImage);
            }
            ivLeft.setVisibility(a.getBoolean(R.styleable.TopTitleBar_showLeft, true) ? VISIBLE : GONE);
            line.setVisibility(a.getBoolean(R.styleable.TopTitleBar_showLine, true) ? VISIBLE : GONE);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar takes the standard title bar height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    getResources().getDimensionPixelSize(R.dimen.top_title_bar_height), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Shows the text on the right, in place of a right image.
     */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
        ivRight.setVisibility(GONE);
        flRight.setVisibility(VISIBLE);
    }

    /**
     * Shows the text on the right in the given color (a color value, not a resource id).
     */
    public void setRightText(String text, int color) {
        setRightText(text);
        tvRight.setTextColor(color);
    }

    /**
     * Shows the drawable on the right, in place of a right text.
     */
    public void setRightImage(Context context, int resId) {
        ivRight.setImageDrawable(ContextCompat.getDrawable(context, resId));
        ivRight.setVisibility(VISIBLE);
        tvRight.setVisibility(GONE);
        flRight.setVisibility(VISIBLE);
    }

    /**
     * Puts the given view on the right, in place of the right text and image.
     */
    public void setRightView(View view) {
        flRight.removeAllViews();
        flRight.addView(view);
        flRight.setVisibility(VISIBLE);
    }

    public void setRightClickListener(OnClickListener listener) {
        flRight.setOnClickListener(listener);
    }

    public void setRightShow(boolean show) {
        flRight.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLeftBtnOnClick(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setGoneLine() {
        line.setVisibility(GONE);
    }
}
