/*
 * Walks the newspaper issues screen into one issue. The issue list shows each issue's title and
 * lead, and an issue opens NewsPDetailsActivity, whose list starts with a photo banner row
 * followed by the articles. An article leads to the web page screen at its article address with
 * the token. A banner photo opens PhotoViewActivity on the first of the issue's two photos, and
 * the viewer's progress bar must go away.
 */
package cn.quavatix.wgyapp.ui.newspaper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.ui.newspaper.details.NewsPDetailsActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewspaperActivityTest extends MainTabsTest {

    @Test
    public void anIssueShowsItsPhotosAndArticlesWhichOpenAsPages() {
        login("10001", "123456");
        NewspaperActivity issues = Robolectric.buildActivity(NewspaperActivity.class).setup().get();
        assertEquals("报纸阅读", title(issues));
        RecyclerView list = issues.findViewById(R.id.rv_infos);
        // Two issues are awaited before row 0 is read.
        waitUntil(() -> records(list) == 2);
        View first = rowAt(list, 0);
        assertEquals("企业报 第120期", text(first, R.id.tv_title));
        assertEquals("年终冲刺 全员发力", text(first, R.id.tv_content));

        // The click goes to the row's ll_root view, which carries the row's click handling.
        first.findViewById(R.id.ll_root).performClick();
        NewsPDetailsActivity issue = start(issues, NewsPDetailsActivity.class);
        RecyclerView articles = issue.findViewById(R.id.rv_infos);
        // the photo banner comes first, then the articles
        waitUntil(() -> records(articles) == 3);
        // With the banner at row 0, row 3 is the last article row; its tv_createTime view shows
        // the author line.
        assertEquals("一线员工的一天", text(rowAt(articles, 3), R.id.tv_title));
        assertEquals("通讯员 刘洋", text(rowAt(articles, 3), R.id.tv_createTime));

        // Row 2, the second article, must lead to article id 2 in the address.
        rowAt(articles, 2).performClick();
        Intent page = shadowOf(issue).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // Only the intent is checked and the page screen is never built, so the address is read
        // from its PAGE_URL extra.
        assertEquals("https://h5.newsapp.example/newspaper/detail?articleId=2&t=" + TokenUtils.getToken(), page.getStringExtra(H5Activity.PAGE_URL));

        // The banner view's first child is its ViewPager, whose adapter counts the issue's photos.
        ViewPager photos = (ViewPager) ((ViewGroup) rowAt(articles, 0).findViewById(R.id.headline_banner)).getChildAt(0);
        assertEquals(2, photos.getAdapter().getCount());
        photos.getChildAt(0).performClick();
        PhotoViewActivity photo = start(issue, PhotoViewActivity.class);
        // The counter reads position over total, so clicking the first of two photos shows 1/2.
        assertEquals("1/2", text(photo.getWindow().getDecorView(), R.id.tv_image_count));
        // The viewer must hide its progress bar once the photo has loaded.
        waitUntil(() -> photo.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }
}
