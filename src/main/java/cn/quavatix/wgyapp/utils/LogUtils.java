/*
 * Wraps Log.e behind a debug-build check and a shared default tag.
 */
package cn.quavatix.wgyapp.utils;

import android.util.Log;

import cn.quavatix.wgyapp.BuildConfig;

/**
 * Error-level log that writes only in debug builds.
 */
public class LogUtils {

    private static final String TAG = "wgyapp";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }
}
