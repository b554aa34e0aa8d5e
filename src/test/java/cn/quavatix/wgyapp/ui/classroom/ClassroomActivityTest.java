/*
 * Walks the lecture-room screens as a logged-in user: the lecture list, a lecture's detail, its
 * comment list and the comment form. The main test goes from list to detail to comments to form.
 * It then hands each finished screen's result back by hand in reverse order, so the comment list,
 * the detail and the lecture list show the new comment and counts. Another test posts ten comments
 * to one lecture and scrolls the comment list until all eleven are there. The last checks that an
 * empty comment is refused and the form stays open.
 */
package cn.quavatix.wgyapp.ui.classroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.classroom.classroomComment.ClassroomCommentActivity;
import cn.quavatix.wgyapp.ui.classroom.classroomCommentPush.ClassroomCommentPushActivity;
import cn.quavatix.wgyapp.ui.classroom.classroomDetail.ClassroomDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClassroomActivityTest extends StandInTest {

    /** Hands the result the started screen finished with back to the screen that started it. */
    private static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity to) {
        // Robolectric does not deliver results between activities by itself, so the result code
        // and intent the finished screen set are handed to the starting screen's shadow together
        // with the intent of the original request.
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void commentsOnALectureAndTheCommentShowsInItsCommentsAndCounts() {
        login("10001", "123456");
        ClassroomActivity room = Robolectric.buildActivity(ClassroomActivity.class).setup().get();
        RecyclerView lectures = room.findViewById(R.id.rv_infos);
        // At least two rows are needed because the second row's date check depends on the first.
        waitUntil(() -> lectures.getChildCount() >= 2);
        View newest = lectures.getChildAt(0);
        assertEquals("年终总结：把顾客放在第一位", text(newest, R.id.tv_title));
        assertEquals("2026年", text(newest, R.id.tv_date));
        assertEquals("生鲜损耗从哪里来", text(lectures.getChildAt(1), R.id.tv_title));
        assertEquals(View.GONE, lectures.getChildAt(1).findViewById(R.id.tv_date).getVisibility()); // the same year

        RecyclerView pictures = newest.findViewById(R.id.rv_infos);
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // The detail is opened from the single picture row, not from the title.
        ClassroomDetailActivity detail = start(room, ClassroomDetailActivity.class);
        assertEquals("阅读（45）", text(detail.getWindow().getDecorView(), R.id.classroom_detail_read));

        detail.findViewById(R.id.linearLayout7).performClick();
        // The comments are started for a result, which is what lets the detail's count refresh
        // later.
        ShadowActivity.IntentForResult toComments = shadowOf(detail).getNextStartedActivityForResult();
        ClassroomCommentActivity comments = Robolectric.buildActivity(ClassroomCommentActivity.class, toComments.intent).setup().get();
        comments.findViewById(R.id.top_title_bar_right).performClick();
        ShadowActivity.IntentForResult toPush = shadowOf(comments).getNextStartedActivityForResult();
        ClassroomCommentPushActivity push = Robolectric.buildActivity(ClassroomCommentPushActivity.class, toPush.intent).setup().get();
        type(push, R.id.classroom_comment_push_content, "把顾客放在第一位，说到做到");
        push.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(push::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // Only part of the stored record is matched: the lecture id, the user's work code and the
        // commenter's name.
        assertTrue(stored("lectureComments").contains("\"lectureId\":3,\"workcode\":\"10001\",\"name\":\"张伟\""));

        // Results go back in reverse order of opening: the form's to the comments, then the
        // comments' to the detail, so each screen has refreshed before its own result is passed
        // on.
        returnResult(push, toPush, comments);
        RecyclerView list = comments.findViewById(R.id.comment_recycler);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("把顾客放在第一位，说到做到", text(list.getChildAt(0), R.id.essay_comment_content));
        assertEquals("张伟", text(list.getChildAt(0), R.id.essay_comment_name));
        // Backing out finishes the comment list, whose result code and intent are then handed to
        // the detail.
        comments.onBackPressed();
        returnResult(comments, toComments, detail);
        assertEquals("评论（1）", text(detail.getWindow().getDecorView(), R.id.classroom_detail_comment));
        // The lecture list's comment count updates only after the detail has received its result.
        waitUntil(() -> text(lectures.getChildAt(0), R.id.tv_comment).equals("1"));
    }

    @Test
    public void allElevenCommentsOfALectureAreListed() {
        login("10001", "123456");
        // Ten new comments join the one the lecture already has, so the list must reach eleven.
        for (int i = 1; i <= 10; i++) {
            ClassroomCommentPushActivity push = Robolectric.buildActivity(ClassroomCommentPushActivity.class,
                    new Intent().putExtra("lectureId", 1)).setup().get();
            type(push, R.id.classroom_comment_push_content, "第" + i + "条心得");
            push.findViewById(R.id.top_title_bar_right).performClick();
            waitUntil(push::isFinishing);
        }
        ClassroomCommentActivity comments = Robolectric.buildActivity(ClassroomCommentActivity.class,
                new Intent().putExtra("lectureId", 1)).setup().get();
        RecyclerView list = comments.findViewById(R.id.comment_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(9);
        // The count is awaited again after scrolling to position 9, so the eleventh item only
        // turns up once the list is scrolled near its end.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        // Scrolling to the last position lays out the eleventh row before its text is searched.
        waitUntil(() -> row(list, R.id.essay_comment_content, "细节决定成败，受益匪浅") != null);
    }

    @Test
    public void refusesAnEmptyComment() {
        login("10001", "123456");
        ClassroomCommentPushActivity push = Robolectric.buildActivity(ClassroomCommentPushActivity.class,
                new Intent().putExtra("lectureId", 1)).setup().get();
        push.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(push.isFinishing());
    }
}
