/*
 * Robolectric tests of the study screen, run as a logged-in user through helpers inherited from
 * MainTabsTest. The screen's lists fill asynchronously, so every check of a list first polls with
 * waitUntil until the expected record counts appear. The first test goes from the top level into a
 * category, opens an article as an H5 page and comes back. The second recreates the activity, as a
 * rotation would, and checks that the restored back-stack page still opens its categories.
 */
package cn.quavatix.wgyapp.ui.study;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StudyActivityTest extends MainTabsTest {

    @Test
    public void opensACategoryAndAnArticleOfItThenGoesBack() {
        login("10001", "123456");
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
        assertEquals("培训学习", title(study));
        RecyclerView categories = study.findViewById(R.id.rv_category);
        // The top level shows two categories once loaded; rows read before that would come from a
        // list that is still empty.
        waitUntil(() -> records(categories) == 2);
        assertEquals("新员工入职(2)", text(rowAt(categories, 0), R.id.tv_name));
        // The top level also shows articles in rv_contents, with 员工手册导读 first.
        assertEquals("员工手册导读", text(rowAt(study.findViewById(R.id.rv_contents), 0), R.id.tv_title));

        rowAt(categories, 0).performClick();
        // Both counts are awaited together because the top level already has rows in rv_contents;
        // an empty category list is what tells the opened category apart from the top level.
        waitUntil(() -> records(study.findViewById(R.id.rv_contents)) == 2 && records(study.findViewById(R.id.rv_category)) == 0);
        // The lists are looked up again by id rather than reusing the earlier references, since
        // navigation can make the page's views again.
        View article = rowAt(study.findViewById(R.id.rv_contents), 1);
        assertEquals("收银系统入门", text(article, R.id.tv_title));
        article.findViewById(R.id.ll_root).performClick();
        // The article is not shown in place: the click starts an activity, read here from the
        // shadow's started-intent queue.
        Intent page = shadowOf(study).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The URL joins the API base, the second article's id (3) and the current login token, so
        // the page is opened already signed in.
        assertEquals(ApiService.BaseURL + "/study/detail.html?articleId=3&t=" + TokenUtils.getToken(), page.getStringExtra(H5Activity.PAGE_URL));

        study.onBackPressed(); // the top level's view is made again
        waitUntil(() -> records(study.findViewById(R.id.rv_category)) == 2);
        assertEquals("员工手册导读", text(rowAt(study.findViewById(R.id.rv_contents), 0), R.id.tv_title));
    }

    /** After a rotation the pages on the back stack are made again and still open their categories. */
    @Test
    public void aCategoryOpensAfterARotation() {
        login("10001", "123456");
        ActivityController<StudyActivity> study = Robolectric.buildActivity(StudyActivity.class).setup();
        waitUntil(() -> records(study.get().findViewById(R.id.rv_category)) == 2);
        // recreate() destroys and rebuilds the activity as a configuration change would, and get()
        // afterwards returns the new instance.
        study.recreate();
        StudyActivity again = study.get();
        again.onBackPressed(); // to the page made again by the system
        waitUntil(() -> records(again.findViewById(R.id.rv_category)) == 2);
        rowAt(again.findViewById(R.id.rv_category), 0).performClick();
        // As in the first test, the empty category list confirms that the page now shows the
        // category and not the top level.
        waitUntil(() -> records(again.findViewById(R.id.rv_contents)) == 2 && records(again.findViewById(R.id.rv_category)) == 0);
        assertEquals("收银系统入门", text(rowAt(again.findViewById(R.id.rv_contents), 1), R.id.tv_title));
    }
}
