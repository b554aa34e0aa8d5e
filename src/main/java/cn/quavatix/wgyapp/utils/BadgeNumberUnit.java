/*
 * Sets the launcher icon's badge count by calling a method on the launcher's content provider,
 * passing the package, the launch activity's class and the count.
 */
package cn.quavatix.wgyapp.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Number badge on the launcher icon, through the Huawei/Honor launcher's badge provider. Other
 * launchers lack the provider, and the call is then dropped.
 */
public class BadgeNumberUnit {

    private static final Uri HUAWEI_BADGE_URI =
            Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    public static void setBadgeNumber(Context context, int number) {
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ComponentName component = launch == null ? null : launch.getComponent();
            // Without a launch activity there is no class to name, so nothing is sent.
            if (component == null) {
                return;
            }
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            extra.putString("class", component.getClassName());
            // Negative counts are clamped, so -3 is sent as 0 and clears the badge.
            extra.putInt("badgenumber", Math.max(number, 0));
            context.getContentResolver().call(HUAWEI_BADGE_URI, "change_badge", null, extra);
        } catch (Exception e) {
            LogUtils.e("badge: " + e);
        }
    }
}
