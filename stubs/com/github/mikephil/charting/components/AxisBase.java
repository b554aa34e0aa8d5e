package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for the chart library's axis: a plain stand-in written from the app's calls. Only the
 * label formatter is used by the chart; the other settings are accepted and ignored.
 */
public class AxisBase {

    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setDrawGridLines(boolean drawGridLines) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
