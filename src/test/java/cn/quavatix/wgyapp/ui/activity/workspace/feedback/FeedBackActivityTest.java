/*
 * Tests the feedback list and its write screen. The list loads asynchronously. The title bar's
 * right button starts the write screen for a result, and a submit stores the entry and finishes
 * that screen. Delivering the result back makes the list show the new entry, and its useful button
 * then records a vote for the logged-in user.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback.ToFeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends ListScreenTest {

    @Test
    public void writesFeedbackAndVotesItUseful() {
        FeedBackActivity list = Robolectric.buildActivity(FeedBackActivity.class, fromWorkTab("开发反馈")).setup().get();
        RecyclerView feedback = list.findViewById(R.id.feedback_list);
        waitUntil(() -> showing(feedback, "工作日志希望能上传图片") != null);
        // The seeded entry already shows one useless vote, which proves the list loaded its
        // counts.
        assertEquals("无用 1", useless(feedback, "工作日志希望能上传图片"));

        list.findViewById(R.id.top_title_bar_right).performClick();
        // The write screen is started for a result; its intent is kept so the same one can be
        // answered with receiveResult.
        Intent write = shadowOf(list).getNextStartedActivityForResult().intent;
        ToFeedBackActivity to = Robolectric.buildActivity(ToFeedBackActivity.class, write).setup().get();
        type(to, R.id.feedback_edit, "价签打印希望支持批量");
        to.findViewById(R.id.feedback_submit).performClick();
        // Submitting finishes the screen asynchronously, so the store is checked only after it is
        // finishing.
        waitUntil(to::isFinishing);
        assertTrue(stored("feedbacks").contains("\"content\":\"价签打印希望支持批量\""));

        // Result code 100 goes back to the list; the new entry is expected only after this result
        // arrives.
        shadowOf(list).receiveResult(write, 100, null);
        waitUntil(() -> showing(feedback, "价签打印希望支持批量") != null);
        rowShowing(feedback, "价签打印希望支持批量").findViewById(R.id.feedback_useful).performClick();
        // The vote updates the row asynchronously, so the test waits until the row shows one
        // useful vote.
        waitUntil(() -> showing(rowShowing(feedback, "价签打印希望支持批量"), "有用 1") != null);
        assertTrue(stored("feedbacks").contains("\"content\":\"价签打印希望支持批量\",\"createTime\""));
        // Votes are kept per user id, here user 10001 with one vote.
        assertTrue(stored("feedbacks").contains("\"votes\":{\"10001\":1}"));
    }

    @Test
    public void refusesEmptyFeedback() {
        login("10001", "123456");
        // No work-tab intent is used, so the test logs in itself before building the write screen.
        ToFeedBackActivity to = Robolectric.buildActivity(ToFeedBackActivity.class).setup().get();
        to.findViewById(R.id.feedback_submit).performClick();
        assertEquals("反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Empty content is refused with a toast, and the screen stays open.
        assertFalse(to.isFinishing());
    }

    private static String useless(RecyclerView feedback, String content) {
        return ((TextView) rowShowing(feedback, content).findViewById(R.id.feedback_useless)).getText().toString();
    }
}
