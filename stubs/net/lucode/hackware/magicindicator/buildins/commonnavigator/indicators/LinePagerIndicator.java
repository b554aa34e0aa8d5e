/*
 * Stores the pager's position and offset, and on each draw moves the line's ends linearly from the
 * current title's span toward the next one's. Titles come only from onTitlesLaidOut, so nothing is
 * drawn before that call.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tab indicator library's line indicator: a small working replacement written
 * from the app's calls. A rounded line under the selected title that slides to the next title as
 * the pager scrolls. MODE_MATCH_EDGE spans the whole tab; MODE_WRAP_CONTENT spans its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final List<View> titles = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private float yOffset;
    private float lineHeight;
    private Integer[] colors = {};
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /**
     * Distance from the bottom edge to the line, in pixels.
     */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Line colours, used in turn for the tabs: tab i gets colour i modulo their count.
     */
    public void setColors(Integer... colors) {
        this.colors = colors != null ? colors : new Integer[0];
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onTitlesLaidOut(List<View> titleViews) {
        titles.clear();
        titles.addAll(titleViews);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) {
            return;
        }
        int next = Math.min(position + 1, titles.size() - 1);
        float left = left(titles.get(position));
        float right = right(titles.get(position));
        left += (left(titles.get(next)) - left) * positionOffset;
        right += (right(titles.get(next)) - right) * positionOffset;
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        // The library blends the current and next colours as the pager scrolls; this stub takes
        // one colour per position, so the colour changes at once.
        paint.setColor(colors.length > 0 ? colors[position % colors.length] : 0xFF000000);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float left(View title) {
        return title.getLeft() + (title.getWidth() - width(title)) / 2f;
    }

    private float right(View title) {
        return left(title) + width(title);
    }

    private float width(View title) {
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            return Math.min(title.getWidth(), text.getPaint().measureText(text.getText().toString()));
        }
        return title.getWidth();
    }
}
