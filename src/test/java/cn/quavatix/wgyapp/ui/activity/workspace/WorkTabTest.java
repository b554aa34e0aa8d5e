package cn.quavatix.wgyapp.ui.activity.workspace;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Tests of screens that the work tab of the main screen starts, as a logged-in user reaches them. */
public abstract class WorkTabTest extends StandInTest {

    private static final int[] GRIDS = {R.id.works_part_daily, R.id.works_part_tools, R.id.rv_table,
            R.id.works_part_data_query, R.id.works_part_study, R.id.works_part_other};

    /** Taps the work tab's entry with this label and returns the intent of the screen it starts. */
    protected static Intent openFromWorkTab(String label) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        main.findViewById(nav.getMenu().getItem(2).getItemId()).performClick();
        waitUntil(() -> main.findViewById(R.id.works_part_daily) != null);
        View entry = null;
        for (int i = 0; i < GRIDS.length && entry == null; i++) {
            entry = rowShowing(main.findViewById(GRIDS[i]), label);
        }
        assertNotNull("no work tab entry " + label, entry);
        entry.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The item of the list that shows this text, scrolling down to it as a user does; null when there is none. */
    protected static View rowShowing(RecyclerView list, String shown) {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), shown) != null) {
                    return list.getChildAt(i);
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            list.scrollBy(0, list.getHeight());
        }
    }

    /** The view under root that shows exactly this text, or null. */
    protected static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
