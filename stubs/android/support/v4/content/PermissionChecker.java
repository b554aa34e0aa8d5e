package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's PermissionChecker, which the served permission library
 * (com.github.dfqin:grantor 2.5) calls and which no registry here serves: it hands on to AndroidX's
 * PermissionChecker, as a build that rewrites support-library references to AndroidX would.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
