package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the picker library's time listener: a small working replacement written from the
 * app's calls. Told the picked date when the submit button of a time picker is pressed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
