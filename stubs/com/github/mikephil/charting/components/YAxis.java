package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's y axis: a plain stand-in written from the app's calls; the
 * chart's bars always start at zero.
 */
public class YAxis extends AxisBase {

    public void setStartAtZero(boolean startAtZero) {
    }
}
