/*
 * Drives the login screen through its fields and buttons and checks the outcome in the "sp" shared
 * preferences. A correct login opens MainActivity and stores the token, work code, auto-login
 * flag, account id and permissions. A wrong password raises a failure counter and offers password
 * recovery. Empty fields are refused with a toast, and the screen stays open.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends StandInTest {

    /**
     * This is the same preferences file the screen writes to; reading it back is how each test
     * sees what was saved.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    @Test
    public void storedUserLogsInAndMainOpens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_id, "10001");
        type(login, R.id.et_user_password, "123456");
        // Ticks remember-me and auto-login; the assertions then expect auto_login true and the
        // account id kept, but no passWord entry.
        login.findViewById(R.id.ll_remember).performClick();
        login.findViewById(R.id.ll_auto).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously, so the test waits until another activity has been
        // started before inspecting it.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().getString("token", "").isEmpty());
        assertEquals("10001", prefs().getString("workCode", ""));
        assertTrue(prefs().getBoolean("auto_login", false));
        assertTrue(prefs().getString("accountId", "").equals("10001"));
        assertFalse(prefs().contains("passWord"));
        assertEquals("10001", TokenUtils.getUserInfo().getWorkcode());
        // Permissions are kept as one comma-joined string, for example a list [a, b] stored as
        // "a,b".
        assertEquals(String.join(",", TokenUtils.getPermissions()), prefs().getString("permissions", null));
    }

    /** The first toast of a process is lost on SDK 35 (ToastUtils styles toast.getView(), null there). */
    @Test
    public void wrongPasswordIsRefusedAndCounted() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_id, "10001");
        type(login, R.id.et_user_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // errorCount rises by one per failed login; after the first failure a dialog asks whether
        // to recover the password.
        waitUntil(() -> prefs().getInt("errorCount", 0) == 1);
        assertEquals("需要找回密码吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> prefs().getInt("errorCount", 0) == 2);

        assertEquals("账号或密码错误，请您确认后重新登录！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(prefs().getString("token", "").isEmpty());
    }

    @Test
    public void emptyFieldIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This first tap has both fields empty and is refused; the last toast names the password
        // only because the user id is filled before the second tap.
        login.findViewById(R.id.btn_login).performClick();
        type(login, R.id.et_user_id, "10001");
        login.findViewById(R.id.btn_login).performClick();

        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        // A refusal leaves the button enabled, so the user can try again.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
