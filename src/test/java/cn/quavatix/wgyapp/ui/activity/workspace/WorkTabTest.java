package cn.quavatix.wgyapp.ui.activity.workspace;

import android.content.Intent;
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

    /** Taps the work tab's entry with this label and returns the intent of the screen it starts. */
    protected static Intent openFromWorkTab(String label) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        main.findViewById(nav.getMenu().getItem(2).getItemId()).performClick();
        waitUntil(() -> find(main.getWindow().getDecorView(), label) != null || scrolled(main));
        View entry = find(main.getWindow().getDecorView(), label);
        assertNotNull("no work tab entry " + label, entry);
        while (!(entry.getParent() instanceof RecyclerView)) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Scrolls each grid of the work tab one row further, as a user looks for an entry; false while one can scroll. */
    private static boolean scrolled(MainActivity main) {
        for (int id : GRIDS) {
            RecyclerView grid = main.findViewById(id);
            if (grid != null && grid.canScrollVertically(1)) {
                grid.scrollBy(0, grid.getHeight());
                return false;
            }
        }
        return GRIDS.length > 0 && main.findViewById(GRIDS[0]) != null;
    }

    private static final int[] GRIDS = {R.id.works_part_daily, R.id.works_part_tools, R.id.rv_table,
            R.id.works_part_data_query, R.id.works_part_study, R.id.works_part_other};

    private static View find(View view, String label) {
        if (view.getId() == R.id.activity_name && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
