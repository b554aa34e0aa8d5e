package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Stand-in for the chart library's bar chart: a plain stand-in written from the app's calls, not a
 * rebuild. It keeps the data and draws plain bars from zero with the value over each bar and the
 * x axis label under it; the interaction, grid, legend and animation settings are accepted and
 * ignored.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void animateY(int durationMillis, Easing.EasingOption option) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        float textSize = sp(10);
        float valueSize = sp(set.getValueTextSize());
        float top = getPaddingTop() + valueSize * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - textSize * 1.5f;
        float left = getPaddingLeft();
        float slot = (getWidth() - getPaddingRight() - left) / entries.size();
        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        IValueFormatter valueFormatter = set.getValueFormatter();
        IAxisValueFormatter axisFormatter = xAxis.getValueFormatter();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            // Bars sit in equal slots in list order whatever their x values, while the library
            // places each bar at its entry's x.
            float center = left + slot * (i + 0.5f);
            float half = slot * data.getBarWidth() / 2f;
            // Heights scale to the tallest bar, and no y axis line or labels are drawn, while the
            // library draws left and right y axes by default.
            float barTop = max > 0 ? bottom - (bottom - top) * entry.getY() / max : bottom;
            paint.setColor(set.getColor());
            canvas.drawRect(center - half, barTop, center + half, bottom, paint);
            if (set.isDrawValues()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(valueSize);
                // The formatter is handed a null ViewPortHandler here, where the library passes
                // the chart's own.
                String value = valueFormatter != null
                        ? valueFormatter.getFormattedValue(entry.getY(), entry, 0, null) : String.valueOf(entry.getY());
                canvas.drawText(value, center, barTop - valueSize / 3f, paint);
            }
            if (axisFormatter != null) {
                paint.setColor(0xFF666666);
                paint.setTextSize(textSize);
                canvas.drawText(axisFormatter.getFormattedValue(entry.getX(), xAxis), center,
                        bottom + textSize * 1.2f, paint);
            }
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
