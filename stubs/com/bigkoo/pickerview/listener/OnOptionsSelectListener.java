package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the picker library's options listener: a small working replacement written from
 * the app's calls. Told the picked index of each wheel when the submit button is pressed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
