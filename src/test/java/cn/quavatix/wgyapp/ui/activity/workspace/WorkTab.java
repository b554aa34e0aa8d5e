package cn.quavatix.wgyapp.ui.activity.workspace;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
        return openEntry("10001", "123456", label);
    }

    /** Logs in as this user, opens the work tab and taps the daily-work entry with this label. */
    protected static Activity openEntry(String workcode, String password, String label) {
        login(workcode, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        main.findViewById(menu.getItem(2).getItemId()).performClick();
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.main_page)).getCurrentItem() == 2);
        RecyclerView daily = main.findViewById(R.id.works_part_daily);
        waitUntil(() -> daily.getChildCount() > 0);
        row(daily, label).performClick();
        return next(main);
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

    /** The texts of all text views in a view and its children, one after another. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + ";";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The row of the list that shows this text, scrolled into view once the list holds it. */
    protected static View row(RecyclerView list, String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (texts(list.getChildAt(i)).contains(text)) {
                        return list.getChildAt(i);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Taps the row showing this text in the list dialog shown last (DialogBaseForList). */
    protected static void pick(String label) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos) != null);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos);
        waitUntil(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).equals(label + ";")) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + texts(rows));
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the OK button of the dialog shown last. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }
}
