/*
 * Starts the app from its launcher intent and walks screen to screen, printing each one's visible
 * texts, until the main screen appears. It then shows each further tab of the main pager. The loop
 * types the credentials on the login screen. On any other screen it waits for that screen to start
 * the next one, and each step waits at most waitUntil's 10 s. print drains the main looper before
 * collect walks the view tree. collect leaves pager pages out, and print adds back only the
 * resumed one.
 */
package cn.quavatix.wgyapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * README's start command (not part of the test run): starts the app as Android does, from its
 * launcher, against the backend stand-in, and prints each screen it reaches with the texts it
 * shows. On the login screen it logs in as -Dworkcode and -Dpassword (a seeded user by default);
 * on the main screen it shows each tab.
 */
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's component is loaded by name, so whatever activity the manifest marks as
        // launcher is started, with its own intent.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        while (true) {
            print(screen);
            // After the login click, the loop goes on to wait for the activity the login starts.
            if (screen instanceof LoginActivity) {
                type(screen, R.id.et_user_id, System.getProperty("workcode", "10001"));
                type(screen, R.id.et_user_password, System.getProperty("password", "123456"));
                screen.findViewById(R.id.btn_login).performClick();
            }
            // Checked after print, so the main screen's first page (tab 0) is already printed when
            // the loop ends.
            if (screen instanceof MainActivity) {
                break;
            }
            Activity from = screen;
            waitUntil(() -> {
                // Each check also advances the main clock 100 ms, so a start that is posted with a
                // delay comes due. peek leaves the intent queued for getNextStartedActivity below.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return shadowOf(from).peekNextStartedActivity() != null;
            });
            Intent next = shadowOf(from).getNextStartedActivity();
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        ViewPager pages = screen.findViewById(R.id.main_page);
        // Starts at 1 because tab 0 was printed before the loop broke.
        for (int tab = 1; tab < pages.getAdapter().getCount(); tab++) {
            pages.setCurrentItem(tab);
            // 50 rounds of 20 ms of main-looper time, about a second, let the new page load and
            // lay out before it is printed.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            print(screen);
        }
        assertEquals(MainActivity.class, screen.getClass());
    }

    private static void print(Activity screen) {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        // of a pager's pages, the one on screen: its fragment is the one resumed
        for (Fragment page : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isResumed() && page.getView() != null && page.getView().getParent() instanceof ViewPager) {
                collect(page.getView(), texts);
            }
        }
        System.out.println("== " + screen.getClass().getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // The pager's children are skipped, so off-screen pages do not mix in; print adds the
            // shown page separately.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && !(view instanceof ViewPager); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
