/*
 * Checks that the headline screen, opened after a login, lists the headlines and tags the first
 * one. Clicking that headline must open the web page screen at the headline's detail address, with
 * the login token as the t parameter. Afterwards the tag on that row must be gone.
 */
package cn.quavatix.wgyapp.ui.mainPage.headline;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HeadlineActivityTest extends MainTabsTest {

    @Test
    public void listsTheHeadlinesNewestFirstAndOpensOneAsItsPage() {
        login("10001", "123456");
        HeadlineActivity headlines = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        RecyclerView list = headlines.findViewById(R.id.rv_infos);
        // The list fills after setup returns, so the test waits for its count before it reads any
        // row.
        waitUntil(() -> records(list) == 5);
        // the banner header comes first, then the headlines
        View first = rowAt(list, 1);
        assertEquals("元旦促销活动安排通知", text(first, R.id.tv_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_tag).getVisibility());

        first.performClick();
        H5Activity page = start(headlines, H5Activity.class);
        // The expected address is the shared base address, plus the detail path with headline id
        // 5, plus the current login token as t.
        String url = ApiService.BaseURL + "/api/v1/headlineNews/detail?newsId=5&t=" + TokenUtils.getToken();
        assertEquals("集团头条", title(page));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The row at position 1 is looked up again on each check instead of reusing first, and its
        // tag must end up gone.
        waitUntil(() -> rowAt(list, 1).findViewById(R.id.iv_tag).getVisibility() == View.GONE);
    }
}
