package cn.quavatix.wgyapp.ui.activity.workspace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test steps shared by the work tab's screens: opening an entry of the daily-work grid, following a started screen. */
public abstract class WorkTab extends StandInTest {

    /** The user has let the app use the camera (the scanners) and the pictures. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Logs in as the seeded user, opens the work tab and taps the daily-work entry with this label. */
    protected static Activity openEntry(String label) {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        main.findViewById(menu.getItem(2).getItemId()).performClick();
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.main_page)).getCurrentItem() == 2);
        ViewGroup daily = main.findViewById(R.id.works_part_daily);
        waitUntil(() -> daily.getChildCount() > 0);
        for (int i = 0; i < daily.getChildCount(); i++) {
            View item = daily.getChildAt(i);
            if (((TextView) item.findViewById(R.id.activity_name)).getText().toString().equals(label)) {
                item.performClick();
                return next(main);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** Starts the screen that the activity started last, as Android would. */
    protected static Activity next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the OK button of the dialog shown last. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }
}
