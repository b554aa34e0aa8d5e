/*
 * Drives the password-reset screen from end to end. reset() fills in the work code and the ID
 * number, types the new password into both password fields, and clicks OK. The tests then read the
 * toast, whether the screen is finishing, and the stored password. A matching work code and ID
 * number must change the stored password so that a login with it reaches MainActivity. A wrong ID
 * number must leave the screen open.
 */
package cn.quavatix.wgyapp.ui.findPassword;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FindPasswordActivityTest extends StandInTest {

    private static FindPasswordActivity reset(String workcode, String idNumber, String password) {
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        type(find, R.id.et_work_code, workcode);
        type(find, R.id.et_id_card, idNumber);
        type(find, R.id.et_new_password, password);
        type(find, R.id.et_new_password1, password);
        find.findViewById(R.id.btn_ok).performClick();
        // The callers read the toast and isFinishing() straight after this returns, so the helper
        // first waits until btn_ok is enabled again.
        waitUntil(() -> find.findViewById(R.id.btn_ok).isEnabled());
        return find;
    }

    /** User 10007 is seeded for this test alone: the other tests log in with their users' passwords. */
    @Test
    public void resetsThePasswordOfTheMatchingUser() {
        FindPasswordActivity find = reset("10007", "110101199406063018", "765432");
        assertEquals("密码已重置！", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());
        assertEquals("765432", storedValue("users", "workcode", "10007", "password"));
        assertEquals(MainActivity.class.getName(), login("10007", "765432").getComponent().getClassName());
    }

    @Test
    public void refusesAWrongIdNumber() {
        FindPasswordActivity find = reset("10007", "000000000000000000", "777777");
        assertEquals("工号与身份证号不符", ShadowToast.getTextOfLatestToast());
        assertTrue(!find.isFinishing());
    }
}
