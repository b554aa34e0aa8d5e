package com.github.mikephil.charting.data;

/**
 * Stand-in for the chart library's bar: a plain stand-in written from the app's calls.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
