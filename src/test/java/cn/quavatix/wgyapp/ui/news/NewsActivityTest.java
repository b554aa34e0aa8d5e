/*
 * Checks the group news list and its detail screen. The list fills with three items, and each
 * item's content shows the plain text of its HTML; clicking one opens the detail with its title
 * and time. A news number with no item behind it leaves the detail title empty and shows the state
 * view with its text.
 */
package cn.quavatix.wgyapp.ui.news;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.view.StateView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class NewsActivityTest extends MainTabsTest {

    @Test
    public void listsTheGroupNewsAndOpensOne() {
        login("10001", "123456");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertEquals("新闻", title(news));
        RecyclerView list = news.findViewById(R.id.news_list);
        // Three items are awaited before row 1, the second item, is read.
        waitUntil(() -> records(list) == 3);
        View second = rowAt(list, 1);
        assertEquals("新店筹备组完成员工岗前培训", text(second, R.id.tv_title));
        assertEquals("新店全体员工完成了为期两周的岗前培训。", text(second, R.id.tv_content)); // the text of its HTML

        second.performClick();
        NewsDetailActivity detail = start(news, NewsDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        // The detail fills after it starts, so its title is awaited; the time is then checked at
        // once.
        waitUntil(() -> text(page, R.id.tv_news_title).equals("新店筹备组完成员工岗前培训"));
        assertEquals("2026-12-13 14:00:00", text(page, R.id.tv_news_time));
    }

    @Test
    public void aNewsItemThatIsGoneShowsTheEmptyPage() {
        login("10001", "123456");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("newsNumber", 99)).setup().get();
        StateView state = find(detail.getWindow().getDecorView(), StateView.class);
        // The text view inside the state view must be visible as well, not only its container.
        waitUntil(() -> state.getVisibility() == View.VISIBLE && find(state, TextView.class).getVisibility() == View.VISIBLE);
        // The title stays empty because nothing was loaded into it.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.tv_news_title));
    }
}
