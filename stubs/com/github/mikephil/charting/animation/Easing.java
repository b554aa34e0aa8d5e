package com.github.mikephil.charting.animation;

/**
 * Stand-in for the chart library's easing options: a plain stand-in written from the app's calls
 * (the chart does not animate).
 */
public class Easing {

    private Easing() {
    }

    public enum EasingOption {
        Linear
    }
}
