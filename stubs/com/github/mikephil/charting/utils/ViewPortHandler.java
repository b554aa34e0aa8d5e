package com.github.mikephil.charting.utils;

/**
 * Stand-in for the chart library's view port: a plain stand-in written from the app's calls; it
 * is only passed to value formatters.
 */
public class ViewPortHandler {
}
