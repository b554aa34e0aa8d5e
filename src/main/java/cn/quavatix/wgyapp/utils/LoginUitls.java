package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Login state kept by LoginActivity in SPUtils: the token, the time it was issued and the work
 * code of the user.
 */
public class LoginUitls {

    /**
     * Logged in while a token is stored and still inside its 7-day lifetime (see TokenUtils).
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(TokenUtils.getToken());
    }

    /**
     * The work code of the logged-in user, "" when none is stored.
     */
    public static String getWorkCode(Context context) {
        return (String) SPUtils.get(context, "workCode", "");
    }
}
