package cn.quavatix.wgyapp.ui.mainPage.headline;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HeadlineActivityTest extends StandInTest {

    @Test
    public void listsTheHeadlinesNewestFirstAndOpensOneAsItsPage() {
        login("10001", "123456");
        HeadlineActivity headlines = Robolectric.buildActivity(HeadlineActivity.class).setup().get();
        RecyclerView list = headlines.findViewById(R.id.rv_infos);
        // the banner header comes first, then the headlines
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("元旦促销活动安排通知", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_tag).getVisibility());

        first.performClick();
        Intent page = shadowOf(headlines).getNextStartedActivity();
        String url = ApiService.BaseURL + "/api/v1/headlineNews/detail?newsId=5&t=" + TokenUtils.getToken();
        assertEquals(url, page.getStringExtra(H5Activity.PAGE_URL));
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_tag).getVisibility() == View.GONE);

        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, page).setup().get();
        assertEquals("集团头条", ((TextView) h5.findViewById(R.id.top_title_bar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) h5.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
