package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's description label: a plain stand-in written from the app's
 * calls; the chart draws no description.
 */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
