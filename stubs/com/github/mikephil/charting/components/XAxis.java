package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's x axis: a plain stand-in written from the app's calls; the
 * chart always puts its labels at the bottom.
 */
public class XAxis extends AxisBase {

    public void setPosition(XAxisPosition position) {
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
