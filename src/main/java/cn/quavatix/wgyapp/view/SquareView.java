/*
 * A RelativeLayout forced into a square whose side is the width it is given. It records default
 * sizes from the incoming specs, then remeasures itself and its children with one exact spec equal
 * to that width for both dimensions.
 */
package cn.quavatix.wgyapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareView extends RelativeLayout {
    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取宽高的大小
        int height = getDefaultSize(0, widthMeasureSpec);
        int width = getDefaultSize(0,heightMeasureSpec);

        //设置当前视图的测量大小
        setMeasuredDimension(height,width);
        //要求子视图必须的根据本视图宽度来决定高度
        int widthspec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), MeasureSpec.EXACTLY);
        //重新进行测量
        super.onMeasure(widthspec, widthspec);
    }
}
