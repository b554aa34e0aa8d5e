package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's bar data: a plain stand-in written from the app's calls,
 * holding one series and the bar width (a fraction of the space between bars).
 */
public class BarData {

    private final BarDataSet dataSet;
    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void notifyDataChanged() {
    }
}
