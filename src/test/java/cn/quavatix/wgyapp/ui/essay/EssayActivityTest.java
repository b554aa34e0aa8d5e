/*
 * Tests the essay board opened from the home tab, with its detail, posting and picture screens.
 * The tests check that a like is stored and shown again on a new list, and that a comment from the
 * detail shows in its comments, count and storage. They also delete an essay from its detail and
 * check that a second delete from another copy of the detail fails. The remaining tests post an
 * essay with a picture and open a picture to show the essay's pictures at the right page. Rows are
 * found by their text, not by position.
 */
package cn.quavatix.wgyapp.ui.essay;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.BoardTest;
import cn.quavatix.wgyapp.ui.essay.essayDetail.EssayDetailActivity;
import cn.quavatix.wgyapp.ui.essay.essayImage.EssayImageActivity;
import cn.quavatix.wgyapp.ui.essay.essayPush.EssayPushActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EssayActivityTest extends BoardTest {

    private static EssayActivity essays() {
        // Opens the board through its home-tab label.
        return fromHome("董事长随笔", EssayActivity.class);
    }

    private static RecyclerView list(EssayActivity essays) {
        return essays.findViewById(R.id.essay_item_list);
    }

    @Test
    public void aLikeIsStoredAndShownOnTheNextList() {
        View row = shownRow(list(essays()), R.id.essayText, "开业十周年，感谢每一位同事的坚守。");
        assertEquals("1", text(row, R.id.commentNumber));
        like(row, "1", "2", "jottings", "jottingId", 1);

        // A new screen reads the count again, so the like must have been stored, not only shown.
        EssayActivity again = Robolectric.buildActivity(EssayActivity.class).setup().get();
        assertEquals("2", text(shownRow(list(again), R.id.essayText, "开业十周年，感谢每一位同事的坚守。"), R.id.praiseNumber));
    }

    @Test
    public void aCommentFromTheDetailShowsInItsCommentsAndCount() {
        EssayActivity essays = essays();
        shownRow(list(essays), R.id.essayText, "冬季生鲜要勤看温度，勤翻货。").findViewById(R.id.essayText).performClick();
        EssayDetailActivity detail = start(essays, EssayDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.essay_comment_recycler_view);
        shownRow(comments, R.id.essay_comment_content, "收到，今天就检查冷柜。");
        // The count sits outside the comment list, so it is read from the root view of the essay
        // container.
        assertEquals("1", text(detail.findViewById(R.id.essay_main_container).getRootView(), R.id.commentNumber));

        detail.findViewById(R.id.pushEssayComment).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.essay_comment_content)).setText("冷柜已检查，温度正常。");
        detail.findViewById(R.id.pushEssayComment).performClick();
        // The seeded comment keeps its author, while the new comment is attributed to a different
        // one.
        assertEquals("王芳", text(shownRow(comments, R.id.essay_comment_content, "收到，今天就检查冷柜。"), R.id.essay_comment_name));
        assertEquals("张伟", text(shownRow(comments, R.id.essay_comment_content, "冷柜已检查，温度正常。"), R.id.essay_comment_name));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.commentNumber));
        assertTrue(stored("jottingComments").contains("冷柜已检查，温度正常。"));
    }

    @Test
    public void deletingFromTheDetailTakesTheEssayOffTheListAndASecondDeleteFails() {
        EssayActivity essays = essays();
        View row = shownRow(list(essays), R.id.essayText, "服务从一声问候开始。");
        row.findViewById(R.id.essayText).performClick();
        EssayDetailActivity detail = start(essays, EssayDetailActivity.class);
        // A second detail for the same essay is built from the same intent, so the delete can be
        // tried again after the first one has succeeded.
        EssayDetailActivity openedTwice = Robolectric.buildActivity(EssayDetailActivity.class, detail.getIntent()).setup().get();
        clickRight(detail);
        waitUntil(detail::isFinishing);
        // The deleted essay stays in storage with a recycled field rather than being removed.
        assertTrue(stored("jottings", "jottingId", 2).has("recycled"));

        // The row from the old list still exists; liking it shows 1 at once, then the count falls
        // back to 0.
        row.findViewById(R.id.likeLayout).performClick();
        assertEquals("1", text(row, R.id.praiseNumber));
        waitUntil(() -> text(row, R.id.praiseNumber).equals("0"));

        clickRight(openedTwice);
        // The wait ends on either outcome, and the next assertion rules out that the second delete
        // closed the screen.
        waitUntil(() -> openedTwice.isFinishing() || "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(openedTwice.isFinishing());

        RecyclerView again = list(Robolectric.buildActivity(EssayActivity.class).setup().get());
        shownRow(again, R.id.essayText, "冬季生鲜要勤看温度，勤翻货。");
        // A new list still shows another essay but not the deleted one.
        assertFalse(shown(again, R.id.essayText).contains("服务从一声问候开始。"));
    }

    @Test
    public void anEssayIsPostedWithAPictureAndOpensTheNextList() {
        EssayActivity essays = essays();
        clickRight(essays);
        EssayPushActivity push = start(essays, EssayPushActivity.class);
        clickRight(push);
        assertEquals("请输入随笔内容！", ShadowToast.getTextOfLatestToast());

        type(push, R.id.et_push_content, "新年新气象。");
        addPicture(push, push.findViewById(R.id.rv_push_images), "wgy-jotting");
        // The returned name is what the stored record must list as its one thumbnail.
        String picture = postWithPicture(push, "wgy-jotting");
        assertTrue(stored("jottings").contains("\"content\":\"新年新气象。\",\"thumbpic\":[\"" + picture + "\"]"));
        View row = shownRow(list(Robolectric.buildActivity(EssayActivity.class).setup().get()), R.id.essayText, "新年新气象。");
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.image_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aPictureOpensThePicturesOfItsEssay() {
        EssayActivity essays = essays();
        RecyclerView pictures = shownRow(list(essays), R.id.essayText, "开业十周年，感谢每一位同事的坚守。").findViewById(R.id.image_recycler);
        // The second picture (index 1) is clicked, so the viewer opens on page 1 of the two.
        child(pictures, 1).findViewById(R.id.essay_item_image).performClick();
        EssayImageActivity images = start(essays, EssayImageActivity.class);
        ViewPager pager = images.findViewById(R.id.essay_image_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
