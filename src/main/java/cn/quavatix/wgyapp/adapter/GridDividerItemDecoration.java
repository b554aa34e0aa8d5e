/*
 * Draws grid lines between RecyclerView items using the theme's list divider drawable.
 * getItemOffsets reserves divider space to the right of and below each item, and onDraw paints
 * into that space. It draws a line under every item and a line to the right of every item except
 * those in the last column. The column comes from the 1-based layout position modulo the span
 * count, so items are assumed to fill one cell each, row by row.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration  extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;

    private int mSpanCount;

    /**
     * spanCount must be above zero, because both methods take the position modulo it.
     */
    public GridDividerItemDecoration(Context context, int spanCount) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);

        mDivider = a.getDrawable(0);

        a.recycle();

        mSpanCount = spanCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            int position = parent.getChildLayoutPosition(child) + 1;//获取到的position是从0开始的，所以我们要加1来计算是否为最后一个
            int remainder = position % mSpanCount;//按每行的列数取余，得到该项在行中的位置

            // A remainder of 0 means the last column; mapping it to mSpanCount makes columns run
            // from 1 to span. With span 3, positions 1 to 6 give 1, 2, 3, 1, 2, 3.
            if (remainder == 0) {
                remainder = mSpanCount;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Adding the translation keeps the lines attached to items while they animate.
            final int leftBottom = child.getBottom() + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child));

            final int topBottom = leftBottom + mDivider.getIntrinsicHeight();

            final int rightLeft = child.getRight() + params.rightMargin + Math.round(ViewCompat.getTranslationX(child));

            final int rightRight = rightLeft + mDivider.getIntrinsicWidth();

            //画底部横线
            mDivider.setBounds(child.getLeft(), leftBottom, rightRight, topBottom);
            mDivider.draw(c);

            //每行最后一个不画右侧竖线
            if (remainder < mSpanCount) {
                mDivider.setBounds(rightLeft, child.getTop(), rightRight, topBottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view) + 1;//获取到的position是从0开始的，所以我们要加1来计算是否为最后一个
        int remainder = position % mSpanCount;//余数为0表示是每行的最后一个

        // Last-column items (remainder 0) get only bottom space, matching the missing right line
        // in onDraw.
        if (remainder > 0) {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }
}
