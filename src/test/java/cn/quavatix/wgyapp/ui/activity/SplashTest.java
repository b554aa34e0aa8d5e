/*
 * Checks where the splash screen leads after its one-second delay: to MainActivity when auto-login
 * is on and a login is live, otherwise to LoginActivity, including when auto-login is on but the
 * stored token is stale.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.Context;
import android.os.Looper;

import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends StandInTest {

    /** Starts the splash and returns the class name of the screen it leads to a second later. */
    private static String next() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is started before the delay; idling the main looper for 1000 ms runs the delayed
        // step that finishes the splash.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void autoLoginWithLiveLoginOpensMain() {
        login("10001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_login", true).commit();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void withoutAutoLoginOrLiveLoginLoginOpens() {
        assertEquals(LoginActivity.class.getName(), next());

        RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putBoolean("auto_login", true).putString("token", "old").putInt("token_time", 0).commit();
        assertEquals(LoginActivity.class.getName(), next());
    }
}
