package cn.quavatix.wgyapp.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * The device model, e.g. "vivo X7".
     */
    public static String getSystemModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /**
     * The device brand, e.g. "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }
}
