package com.github.mikephil.charting.components;

/**
 * Stand-in for the chart library's legend: a plain stand-in written from the app's calls; it
 * accepts the settings and draws no legend.
 */
public class Legend {

    public void setForm(LegendForm form) {
    }

    public void setTextSize(float textSize) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public enum LegendForm {
        SQUARE
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }
}
