/*
 * Tests the staff suggestion board through the shared board helpers. The areas covered are the
 * list of open suggestions with anonymous authors and likes, and the detail screen with likes and
 * comments that the list then follows. They also cover closing a suggestion and how the list, an
 * already open detail and a separately hosted StaffSuggestionFragment react to likes afterwards.
 * Posting an anonymous suggestion with a picture, the nine-picture limit of the post form, and a
 * detail's picture viewer are tested too. suggestions, list and detail give the tests one entry
 * path: open the board from home, take its rv_infos list, and open a detail by clicking the row
 * that shows a given text.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.BoardTest;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionDetailActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage.StaffSuggestionImageActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush.StaffSuggestionPushActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush.StaffSuggestionPushViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StaffSuggestionActivityTest extends BoardTest {

    private static StaffSuggestionActivity suggestions() {
        // The board is reached through the home entry carrying its label, so the test uses the
        // same path a user takes.
        return fromHome("员工建议", StaffSuggestionActivity.class);
    }

    private static RecyclerView list(AppCompatActivity screen) {
        return screen.findViewById(R.id.rv_infos);
    }

    private static StaffSuggestionDetailActivity detail(StaffSuggestionActivity suggestions, String content) {
        // The row is found by its shown text and clicked on that same text view; the detail is
        // then built from the intent that click recorded.
        shownRow(list(suggestions), R.id.essayText, content).findViewById(R.id.essayText).performClick();
        return start(suggestions, StaffSuggestionDetailActivity.class);
    }

    @Test
    public void theListShowsOpenSuggestionsAndTakesBackALike() {
        RecyclerView list = list(suggestions());
        // A suggestion posted anonymously shows the anonymous label instead of an author name.
        assertEquals("匿名", text(shownRow(list, R.id.essayText, "员工休息室希望添置微波炉。"), R.id.chairmanName));
        View row = shownRow(list, R.id.essayText, "高峰时段建议增开一个收银台。");
        assertEquals("王芳", text(row, R.id.chairmanName));
        // The tap on suggestion 1 takes the count from 1 to 0, taking back a like, and the stored
        // record of that suggestion is checked.
        like(row, "1", "0", "staffSuggestions", "staffId", 1);
        // The list shows only open suggestions, so this closed one's text must be absent.
        assertFalse(shown(list, R.id.essayText).contains("仓库通道堆放纸箱，存在消防隐患。"));
        // A freshly opened board also shows 0, so the take-back reached the stored record and not
        // just the row.
        assertEquals("0", text(shownRow(list(suggestions()), R.id.essayText, "高峰时段建议增开一个收银台。"), R.id.praiseNumber));
    }

    @Test
    public void theDetailLikesAndCommentsAndTheListFollows() {
        StaffSuggestionActivity suggestions = suggestions();
        StaffSuggestionDetailActivity detail = detail(suggestions, "员工休息室希望添置微波炉。");
        // A like and a comment are made on suggestion 2 from its detail screen.
        likeAndComment(detail, "staffSuggestions", "staffId", 2, "已申请采购。");
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.commentNumber));
        // The list row is not rebuilt, so its comment count is awaited until it follows the
        // detail; its praise count is then read as 1 without waiting.
        waitUntil(() -> text(shownRow(list(suggestions), R.id.essayText, "员工休息室希望添置微波炉。"), R.id.commentNumber).equals("1"));
        assertEquals("1", text(shownRow(list(suggestions), R.id.essayText, "员工休息室希望添置微波炉。"), R.id.praiseNumber));
    }

    @Test
    public void aClosedSuggestionLeavesTheListAndTakesNoMoreLikes() {
        StaffSuggestionActivity suggestions = suggestions();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is hosted in a plain activity, and its row is taken before the close, so it
        // keeps the state from before.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StaffSuggestionFragment.newInstance()).commitNow();
        View fragmentRow = shownRow(host.findViewById(R.id.essay_item_list), R.id.essayText, "促销海报建议提前一天张贴。");
        View row = shownRow(list(suggestions), R.id.essayText, "促销海报建议提前一天张贴。");
        // Two details of the same suggestion are opened; the first stays open while the second
        // closes the suggestion, so the first shows how an out-of-date screen reacts.
        StaffSuggestionDetailActivity openedBefore = detail(suggestions, "促销海报建议提前一天张贴。");
        StaffSuggestionDetailActivity detail = detail(suggestions, "促销海报建议提前一天张贴。");
        // The right title bar button closes the suggestion, and the detail then finishes.
        clickRight(detail);
        waitUntil(detail::isFinishing);
        // The stored record of suggestion 4 names the logged-in user 10001 as the one who closed
        // it.
        assertEquals("10001", stored("staffSuggestions", "staffId", 4).get("closedBy").getAsString());

        // The list row was bound before the close; its like is refused with a toast and its count
        // stays at 1.
        row.findViewById(R.id.likeLayout).performClick();
        waitUntil(() -> "该内容已不存在或已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row, R.id.praiseNumber));
        // The toast record is reset so the next wait cannot pass on the toast that is already
        // showing.
        ShadowToast.reset();
        openedBefore.findViewById(R.id.likeLayout).performClick();
        waitUntil(() -> "该内容已不存在或已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(openedBefore.getWindow().getDecorView(), R.id.praiseNumber));
        // The fragment row raises its count to 2 at once, then falls back to 1 and shows the
        // R.mipmap.good picture.
        fragmentRow.findViewById(R.id.likeLayout).performClick();
        assertEquals("2", text(fragmentRow, R.id.praiseNumber));
        waitUntil(() -> text(fragmentRow, R.id.praiseNumber).equals("1"));
        assertEquals(R.mipmap.good, shadowOf(((ImageView) fragmentRow.findViewById(R.id.praiseImage)).getDrawable()).getCreatedFromResId());
        RecyclerView again = list(suggestions());
        // Waiting for a known row first makes sure the new list has loaded before the closed one's
        // absence is checked.
        shownRow(again, R.id.essayText, "高峰时段建议增开一个收银台。");
        assertFalse(shown(again, R.id.essayText).contains("促销海报建议提前一天张贴。"));
    }

    @Test
    public void anAnonymousSuggestionIsPostedWithAPictureAndListed() {
        StaffSuggestionActivity suggestions = suggestions();
        // The board's right button opens the post form; on the form the same button submits, and
        // with no content the submit is refused with a toast.
        clickRight(suggestions);
        StaffSuggestionPushActivity push = start(suggestions, StaffSuggestionPushActivity.class);
        clickRight(push);
        assertEquals("请输入建议内容！", ShadowToast.getTextOfLatestToast());

        type(push, R.id.et_push_content, "收银台旁增设购物袋架。");
        // Clicking the anonymous box ticks it, so the posted suggestion lists its author as
        // anonymous.
        push.findViewById(R.id.cb_push_anonymous).performClick();
        addPicture(push, push.findViewById(R.id.rv_push_images), "wgy-staff");
        // The picture reaches the request's thumbpic list after addPicture returns, so the list
        // size is awaited.
        waitUntil(() -> new ViewModelProvider(push).get(StaffSuggestionPushViewModel.class).requestTransferPushEntity.getThumbpic().size() == 1);
        child(push.findViewById(R.id.rv_push_images), 0).findViewById(R.id.essay_item_image).performLongClick(); // not posted
        addPicture(push, push.findViewById(R.id.rv_push_images), "wgy-staff");
        // postWithPicture submits the form and returns the picture's stored name, which must be
        // the only thumbpic entry, so the deleted first picture was not sent.
        String picture = postWithPicture(push, "wgy-staff");
        assertTrue(stored("staffSuggestions").contains("\"content\":\"收银台旁增设购物袋架。\",\"thumbpic\":[\"" + picture + "\"]"));
        assertEquals("匿名", text(shownRow(list(suggestions), R.id.essayText, "收银台旁增设购物袋架。"), R.id.chairmanName));
    }

    @Test
    public void deletingOneOfNinePicturesBringsBackTheAddButton() {
        StaffSuggestionActivity suggestions = suggestions();
        clickRight(suggestions);
        StaffSuggestionPushActivity push = start(suggestions, StaffSuggestionPushActivity.class);
        RecyclerView grid = push.findViewById(R.id.rv_push_images);
        StaffSuggestionPushViewModel form = new ViewModelProvider(push).get(StaffSuggestionPushViewModel.class);
        // The form's images list starts with the add button's Uri at index 0.
        Uri addButton = form.images.get(0);
        for (int i = 0; i < 9; i++) {
            addPicture(push, grid, "wgy-staff");
        }
        // After nine pictures the add button is gone from the images list.
        assertFalse(form.images.contains(addButton));

        // Long-pressing the first picture deletes it.
        child(grid, 0).findViewById(R.id.essay_item_image).performLongClick();
        // The grid still has nine items because the add button comes back at the end, at index 8.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals(addButton, form.images.get(8));
        // The request keeps the eight remaining pictures.
        waitUntil(() -> form.requestTransferPushEntity.getThumbpic().size() == 8);
    }

    @Test
    public void aPictureOfTheDetailOpensItsPictures() {
        StaffSuggestionActivity suggestions = suggestions();
        StaffSuggestionDetailActivity detail = detail(suggestions, "高峰时段建议增开一个收银台。");
        RecyclerView pictures = detail.findViewById(R.id.essay_main_container).findViewById(R.id.image_recycler);
        child(pictures, 0).findViewById(R.id.essay_item_image).performClick();
        // The viewer is built from the intent the detail recorded, and recreate is called before
        // get, so the pager has to keep its one picture through the recreation.
        StaffSuggestionImageActivity images = Robolectric.buildActivity(StaffSuggestionImageActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().recreate().get(); // after a rotation
        ViewPager pager = images.findViewById(R.id.essay_image_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.essay_imageView).getVisibility());
    }

    /** Nothing in the app shows StaffSuggestionFragment: started on its own it lists the open suggestions. */
    @Test
    public void theFragmentListsTheOpenSuggestions() {
        // Unlike the other tests this one calls login itself, because it does not open the board
        // through suggestions().
        login("10001", "123456");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its list exists before the row is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, StaffSuggestionFragment.newInstance()).commitNow();
        View row = shownRow(host.findViewById(R.id.essay_item_list), R.id.essayText, "高峰时段建议增开一个收银台。");
        assertEquals("王芳", text(row, R.id.chairmanName));
    }
}
