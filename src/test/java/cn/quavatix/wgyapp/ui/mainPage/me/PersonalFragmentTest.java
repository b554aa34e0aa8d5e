/*
 * Follows the me tab from the main screen into settings and out again. After a login it switches
 * to the tab, waits for the user's details, opens settings, checks the version and the share
 * screen, then logs out. Logging out must start the login screen, empty the stored token, and
 * finish both the settings screen and the main screen.
 */
package cn.quavatix.wgyapp.ui.mainPage.me;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.ui.mainPage.me.setting.SettingActivity;
import cn.quavatix.wgyapp.ui.mainPage.me.setting.ShareAppActivity;
import cn.quavatix.wgyapp.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalFragmentTest extends MainTabsTest {

    @Test
    public void showsTheUsersDetailsAndItsSettingsLogOutToTheLogin() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The me tab is reached by clicking its item in the navigation, as a user would.
        main.findViewById(R.id.navigation_notifications).performClick();
        View me = main.getWindow().getDecorView();
        // The department is awaited first because the details fill after the tab switch; the name
        // and mobile are then read without waiting.
        waitUntil(() -> text(me, R.id.personal_department).equals("营运部"));
        assertEquals("张伟", text(me, R.id.personal_name));
        assertEquals("13800010001", text(me, R.id.personal_mobile));

        main.findViewById(R.id.ll_right).performClick();
        SettingActivity settings = start(main, SettingActivity.class);
        assertEquals("v2.0.3", text(settings.getWindow().getDecorView(), R.id.tv_version));
        // The update item is only clicked and nothing is asserted after it; the share click that
        // follows must still start its screen.
        settings.findViewById(R.id.rl_update).performClick();
        settings.findViewById(R.id.rl_share).performClick();
        assertEquals("分享APP", title(start(settings, ShareAppActivity.class)));

        settings.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.get(settings, "token", "x"));
        assertTrue(settings.isFinishing());
        // The main screen has to be finishing too, not just settings, so logging out closes the
        // screen that opened settings.
        assertTrue(main.isFinishing());
    }
}
