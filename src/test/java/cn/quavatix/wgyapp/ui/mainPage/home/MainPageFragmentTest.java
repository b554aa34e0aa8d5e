package cn.quavatix.wgyapp.ui.mainPage.home;

import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.ui.mainPage.headline.HeadlineActivity;
import cn.quavatix.wgyapp.ui.mainPage.mainPageWeb.MainPageWebActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainPageFragmentTest extends StandInTest {

    @Test
    public void showsBannersAndRecommendedHeadlinesWhichOpenTheHeadlineList() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter().getCount() == 3);

        ViewFlipper flipper = main.findViewById(R.id.view_flipper);
        waitUntil(() -> flipper.getChildCount() == 2);
        assertEquals("元旦促销活动安排通知", ((TextView) flipper.getChildAt(1).findViewById(R.id.headline_text1)).getText().toString());

        main.findViewById(R.id.headline_include).performClick();
        assertEquals(HeadlineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachEntryOfTheHomeGridsOpensItsScreen() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("EssayActivity", "NewsActivity", "ClassroomActivity", "TransferOfLoveActivity"),
                opened(main, main.findViewById(R.id.first_recyclerView)));
        assertEquals(Arrays.asList("MainPageWebActivity", "MainPageWebActivity", "NewspaperActivity", "ComplainActivity",
                "StaffSuggestionActivity", "DailyShareActivity", "PatrolIndexActivity", "InventoryActivity", "StudyActivity"),
                opened(main, main.findViewById(R.id.second_recyclerView)));
    }

    /** Clicks each entry of a grid and names the screen each one starts. */
    private static List<String> opened(MainActivity main, RecyclerView grid) {
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            holder.itemView.performClick();
            screens.add(shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return screens;
    }

    @Test
    public void theRulesEntryShowsItsPageWithTheLogin() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.second_recyclerView);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.performClick();

        MainPageWebActivity web = Robolectric.buildActivity(MainPageWebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("规章制度", ((TextView) web.findViewById(R.id.top_title_bar_title)).getText().toString());
        WebView page = web.findViewById(R.id.web_view);
        assertEquals("https://site.company.example/regulations.html?t=" + TokenUtils.getToken(), shadowOf(page).getLastLoadedUrl());
    }
}
