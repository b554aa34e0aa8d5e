/*
 * Opens the home screen after logging in as 10001 and checks that its bottom navigation and its
 * pages line up: five menu items and five ViewPager pages. Clicking the third menu item must turn
 * the pager to page 2 and set the toolbar title to 工作台. It must also fill the daily entries, and
 * the first one must have a non-empty name.
 */
package cn.quavatix.wgyapp.ui.mainPage;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends StandInTest {

    @Test
    public void opensWithItsTabsAndTheWorkTabShowsItsEntries() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Menu menu = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            tabs.add(menu.getItem(i).getTitle().toString());
        }
        assertEquals(5, tabs.size());
        assertEquals(5, ((ViewPager) main.findViewById(R.id.main_page)).getAdapter().getCount());

        // BottomNavigationView gives each item's view the menu item's id, so that view can be
        // found and clicked like a tap.
        main.findViewById(menu.getItem(2).getItemId()).performClick();
        waitUntil(() -> ((ViewPager) main.findViewById(R.id.main_page)).getCurrentItem() == 2);
        assertEquals("工作台", ((TextView) main.findViewById(R.id.main_toolbar_title)).getText().toString());
        ViewGroup daily = main.findViewById(R.id.works_part_daily);
        waitUntil(() -> daily.getChildCount() > 0);
        assertTrue(((TextView) daily.getChildAt(0).findViewById(R.id.activity_name)).getText().length() > 0);
    }
}
