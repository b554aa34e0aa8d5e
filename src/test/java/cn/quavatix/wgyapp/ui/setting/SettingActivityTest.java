/*
 * Covers the settings screen built directly after a login. It shows its title and version, its
 * password item opens the change-password form, and its share item opens ShareActivity with its
 * image view. Logging out starts the login screen, clears the stored token and finishes the
 * screen. The share picture address is also fetched and decoded with ImageIO, so this test needs
 * that address to be reachable over the network.
 */
package cn.quavatix.wgyapp.ui.setting;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.ChangPasswordActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.ui.mainPage.me.setting.ShareAppActivity;
import cn.quavatix.wgyapp.ui.share.ShareActivity;
import cn.quavatix.wgyapp.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URL;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** This settings screen and its share screen are started by nothing in the app: started directly. */
public class SettingActivityTest extends MainTabsTest {

    @Test
    public void showsTheVersionOpensItsItemsAndLogsOut() throws Exception {
        login("10001", "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View page = settings.getWindow().getDecorView();
        assertEquals("设置", text(page, R.id.top_title_bar_title));
        // The version here is read from setting_fragment_version, not from the tv_version view of
        // the other settings screen, yet it must show the same text.
        assertEquals("v2.0.3", text(page, R.id.setting_fragment_version));

        page.findViewById(R.id.setting_fragment_password).performClick();
        assertEquals("修改密码", title(start(settings, ChangPasswordActivity.class)));
        page.findViewById(R.id.setting_fragment_share).performClick();
        ShareActivity share = start(settings, ShareActivity.class);
        assertEquals("APP分享", title(share));
        // Finding share_fragment_image shows that the share screen set up its own layout.
        assertTrue(share.findViewById(R.id.share_fragment_image) != null);
        assertNotNull(ImageIO.read(new URL(ShareAppActivity.SHARE_APP_IMG))); // the picture it loads
        // The update item is clicked with nothing asserted after it.
        page.findViewById(R.id.setting_fragment_update).performClick();

        // Logging out is checked three ways: the login screen is started, the stored token is
        // emptied, and this screen is finishing.
        page.findViewById(R.id.setting_fragment_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.get(settings, "token", "x"));
        assertTrue(settings.isFinishing());
    }
}
