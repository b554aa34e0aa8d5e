/*
 * Exercises the change-password form, opened the way the settings screen opens it. A successful
 * change finishes the form, shows a toast, starts the login screen, and stores the new password
 * for the user; after that only the new password logs in. The form checks the fields as they are
 * typed, shows one error at a time, and keeps the OK button disabled while an error stands. A
 * wrong old password is refused after the request, and the form stays open. passwordForm and fill
 * give both tests the same entry path and the same field order.
 */
package cn.quavatix.wgyapp.ui.mainPage.me.setting;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.ChangPasswordActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangPasswordActivityTest extends MainTabsTest {

    @Test
    public void theNewPasswordIsTheOneTheNextLoginTakes() {
        // The successful change is made on user 10009, so user 10001, whose old password the other
        // test types, keeps it.
        login("10009", "909090");
        ChangPasswordActivity form = passwordForm();
        fill(form, "909090", "abc123", "abc123");
        // The button is enabled only once all three fields pass the form's checks.
        assertTrue(form.findViewById(R.id.btn_ok).isEnabled());
        form.findViewById(R.id.btn_ok).performClick();
        waitUntil(form::isFinishing);
        assertEquals("密码已修改，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The stored users text must hold the workcode followed directly by the new password,
        // which fixes both the value and the field order of the record.
        assertTrue(stored("users").contains("\"workcode\":\"10009\",\"password\":\"abc123\""));

        // login returns null when it is refused and non-null when it is accepted, so the old
        // password must now fail and the new one succeed.
        assertNull(login("10009", "909090"));
        assertNotNull(login("10009", "abc123"));
    }

    @Test
    public void refusesAnEmptyFieldDifferingNewPasswordsAndAWrongOldPassword() {
        login("10001", "123456");
        ChangPasswordActivity form = passwordForm();
        // An empty old password is reported even though the new pair matches, so this message
        // takes precedence over the others.
        fill(form, "", "abc123", "abc123");
        assertEquals("请输入原密码！", text(form.getWindow().getDecorView(), R.id.tv_error));
        assertFalse(form.findViewById(R.id.btn_ok).isEnabled());
        fill(form, "123456", "", "");
        assertEquals("请输入新密码！", text(form.getWindow().getDecorView(), R.id.tv_error));
        fill(form, "123456", "abc123", "abc124");
        assertEquals("两次输入的新密码不一致！", text(form.getWindow().getDecorView(), R.id.tv_error));
        // Typing 123456 three times passes the match check but fails the rule that the new
        // password must differ from the old one.
        fill(form, "123456", "123456", "123456");
        assertEquals("新密码不能与原密码相同！", text(form.getWindow().getDecorView(), R.id.tv_error));
        assertFalse(form.findViewById(R.id.btn_ok).isEnabled());

        // Every check in the form passes here, so only the request can reject 654321 as the old
        // password.
        fill(form, "654321", "abc123", "abc123");
        form.findViewById(R.id.btn_ok).performClick();
        // The button turning enabled again marks the end of the request; after that the form must
        // still be open and the stored record must keep the old password.
        waitUntil(() -> form.findViewById(R.id.btn_ok).isEnabled());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(stored("users").contains("\"workcode\":\"10001\",\"password\":\"abc123\""));
    }

    /** The form as the settings screen opens it. */
    private static ChangPasswordActivity passwordForm() {
        // Clicking the password row of a freshly built settings screen means the form gets the
        // intent the app sends, rather than being built directly.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_password).performClick();
        return start(settings, ChangPasswordActivity.class);
    }

    private static void fill(ChangPasswordActivity form, String old, String password, String again) {
        // Each fill types all three fields, so the error shown afterwards reflects the whole form.
        type(form, R.id.et_old_password, old);
        type(form, R.id.et_new_password, password);
        type(form, R.id.et_new_password1, again);
    }
}
