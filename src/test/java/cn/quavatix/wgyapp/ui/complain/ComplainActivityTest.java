/*
 * Tests the complaint screens: a tabbed list of untreated and treated complaints, and a detail
 * screen for each kind. The opened helper builds the list, selects a tab, waits for a row by its
 * content and starts the detail from the intent the row click produced. The shown helper then
 * waits until the detail shows its button or has closed. The tests reply to an untreated
 * complaint, publish and reset a treated one and keep both details across a rotation. They also
 * limit a user without the full view to published complaints and refuse bad replies or details
 * that cannot be answered.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.base.BasePushActivityTest;

import com.google.android.material.tabs.TabLayout;
import com.snappydb.DB;
import com.snappydb.DBFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h3000dp") // the lists show every row: complaints posted by other tests come above the seeded ones
public class ComplainActivityTest extends StandInTest {

    /**
     * Reads a text from the whole window, so ids inside a detail's fragment are found too.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row of a complaint list (a page's view) that shows the content, or null. */
    private static View row(View list, String content) {
        // The same list id is looked up under whatever view is passed: a tab's page or, for a user
        // with one list, the whole pager.
        return row((RecyclerView) list.findViewById(R.id.fragment_complain_processed_list), R.id.complain_content, content);
    }

    /** Opens the complaints (the full view), picks the tab and the complaint, and opens the detail it starts. */
    private static <T extends Activity> T open(int tab, String content, Class<T> detail) {
        return opened(tab, content, detail).get();
    }

    private static <T extends Activity> ActivityController<T> opened(int tab, String content, Class<T> detail) {
        ComplainActivity complaints = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        ViewPager pages = complaints.findViewById(R.id.fragment_complain_main);
        ((TabLayout) complaints.findViewById(R.id.fragment_complain_tab)).getTabAt(tab).select();
        // The view of the tab's page is taken from the adapter's fragment for that index; the wait
        // after it lets the rows load.
        View list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(tab).getView();
        waitUntil(() -> row(list, content) != null);
        row(list, content).performClick();
        // The detail is built from the intent the row click started, so it carries the extras the
        // list passed.
        ActivityController<T> screen = Robolectric.buildActivity(detail, shadowOf(complaints).getNextStartedActivity()).setup();
        shown(screen.get());
        return screen;
    }

    /** A complaint's detail screen, once its fragment shows (or it closed). */
    private static <T extends Activity> T shown(T detail) {
        // Either condition ends the wait, since some details close at once instead of showing
        // their form; callers then check which happened.
        waitUntil(() -> detail.findViewById(R.id.button2) != null || detail.isFinishing());
        return detail;
    }

    @Test
    public void repliesToAnUntreatedComplaintAndPublishesIt() {
        BasePushActivityTest.loginForComplaints("10001", "123456");
        ComplainUntreatedDetailActivity detail = open(0, "酸奶临近保质期仍在正价销售", ComplainUntreatedDetailActivity.class);
        assertTrue(text(detail, R.id.complainUntreatedDetailDeptName).endsWith("食品部"));
        ((Spinner) detail.findViewById(R.id.treatedResultTypeList)).setSelection(2);
        type(detail, R.id.edit_replayToTitle, "已将临期酸奶下架并按规定打折");
        ((Spinner) detail.findViewById(R.id.complainStatusList)).setSelection(1);
        // Submitting needs the reply text and at least one choice, as the refusal test shows, and
        // the screen finishes once the reply is stored.
        detail.findViewById(R.id.button2).performClick();
        waitUntil(detail::isFinishing);
        // Two parts of the stored record are matched: one for the complaint's status and one for
        // the published flag next to the reply.
        assertTrue(stored("opinions").contains("\"opinionId\":1,\"workcode\":\"10002\",\"status\":1"));
        assertTrue(stored("opinions").contains("\"published\":1,\"replyContent\":\"已将临期酸奶下架并按规定打折\""));
    }

    @Test
    public void showsAReplyAndChangesWhetherItIsPublishedThenResetsIt() {
        BasePushActivityTest.loginForComplaints("10001", "123456");
        ComplainTreatedDetailActivity detail = open(1, "生鲜区地面湿滑", ComplainTreatedDetailActivity.class);
        assertEquals("已安排专人清理并放置警示牌", text(detail, R.id.complainTreatedDetailReplyContent));
        assertEquals("口头警告", text(detail, R.id.complainTreatedDetailEmployeeResult));
        Button publish = detail.findViewById(R.id.button3);
        publish.performClick();
        // The button turns to its cancel label once publishing is saved, so waiting on it puts the
        // store check after the save.
        waitUntil(() -> publish.getText().toString().equals("取消公示"));
        assertTrue(stored("opinions").contains("\"published\":1,\"replyDate\":\"2026-12-12 11:00:00\""));

        detail.findViewById(R.id.button2).performClick();
        waitUntil(detail::isFinishing);
        // The second button resets the complaint, and its stored status goes back to 0.
        assertTrue(stored("opinions").contains("\"opinionId\":3,\"workcode\":\"10003\",\"status\":0"));
    }

    @Test
    public void theDetailsOfAComplaintAndOfAReplyShowAgainAfterARotation() {
        BasePushActivityTest.loginForComplaints("10001", "123456");
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // detail must show its content again on its own.
        ComplainTreatedDetailActivity detail = opened(1, "生鲜区地面湿滑", ComplainTreatedDetailActivity.class).recreate().get();
        assertEquals("已安排专人清理并放置警示牌", text(detail, R.id.complainTreatedDetailReplyContent));
        ComplainUntreatedDetailActivity untreated = opened(0, "酸奶临近保质期仍在正价销售", ComplainUntreatedDetailActivity.class).recreate().get();
        assertTrue(text(untreated, R.id.complainUntreatedDetailDeptName).endsWith("食品部"));
    }

    @Test
    public void aUserWithoutTheFullViewSeesThePublishedComplaintsOnly() {
        BasePushActivityTest.loginForComplaints("10002", "654321");
        ComplainActivity complaints = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // With this login the title reads as the public board, and the list is looked up in the
        // pager itself rather than in a tab's page.
        assertEquals("客诉公示", text(complaints, R.id.top_title_bar_title));
        View list = complaints.findViewById(R.id.fragment_complain_main);
        waitUntil(() -> row(list, "收银台排队太久") != null);
        // A complaint that only the full view shows is absent here.
        assertNull(row(list, "生鲜区地面湿滑"));
    }

    @Test
    public void refusesAReplyWithoutTextOrChoiceAndADetailThatCanNotBeAnswered() throws Exception {
        BasePushActivityTest.loginForComplaints("10001", "123456");
        // Complaint 4 is opened directly through its id extra, without the list.
        ComplainUntreatedDetailActivity detail = shown(Robolectric.buildActivity(ComplainUntreatedDetailActivity.class, new Intent().putExtra("opinionId", 4)).setup().get());
        detail.findViewById(R.id.button2).performClick();
        assertEquals("请输入给客户的回复后再提交!", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.edit_replayToTitle, "稍后回复");
        detail.findViewById(R.id.button2).performClick();
        assertEquals("意见类型，投诉原因，请至少选择一项！", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // Complaint 2 is already answered, so its detail closes at once with a toast instead of
        // showing the form.
        ComplainUntreatedDetailActivity replied = shown(Robolectric.buildActivity(ComplainUntreatedDetailActivity.class, new Intent().putExtra("opinionId", 2)).setup().get());
        assertTrue(replied.isFinishing());
        assertEquals("该投诉已处理", ShadowToast.getTextOfLatestToast());

        // Removing the stored choices before opening complaint 4 again makes its detail close with
        // the connection toast, so the detail depends on choices stored earlier.
        DB db = DBFactory.open(RuntimeEnvironment.getApplication());
        db.del("opinionConfig"); // as when the login's request for the choices failed
        db.close();
        ComplainUntreatedDetailActivity withoutChoices = shown(Robolectric.buildActivity(ComplainUntreatedDetailActivity.class, new Intent().putExtra("opinionId", 4)).setup().get());
        assertTrue(withoutChoices.isFinishing());
        assertEquals("连接服务器失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoreOpinionScreenOpensWithItsLayout() {
        ComplainStoreOpinionActivity screen = Robolectric.buildActivity(ComplainStoreOpinionActivity.class).setup().get();
        // Only checks that the content view holds one child, that is, that the layout was set.
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
