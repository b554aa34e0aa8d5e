package cn.quavatix.wgyapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.essay.EssayFragment;
import cn.quavatix.wgyapp.ui.essay.essayDetail.EssayCommentFragment;
import cn.quavatix.wgyapp.ui.essay.essayDetail.EssayDetailActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.StaffSuggestionFragment;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionCommentFragment;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionDetailActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveFragment;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferCommentFragment;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferDetailActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The community boards' screens, reached as a user reaches them, and what their lists show. */
public abstract class BoardTest extends StandInTest {

    /**
     * The boards' screens keep flags in static fields (a like or comment waiting for its answer, a first
     * resume): each test starts with them as a new process has them, not as an earlier test left them.
     */
    @Before
    public void newBoards() throws Exception {
        reset(EssayFragment.class, "first_start", "likeLayoutEnable");
        reset(EssayDetailActivity.class, "likeLayoutEnable");
        reset(EssayCommentFragment.class, "sendable");
        reset(StaffSuggestionFragment.class, "likeLayoutEnable");
        reset(StaffSuggestionDetailActivity.class, "likeLayoutEnable");
        reset(StaffSuggestionCommentFragment.class, "sendable");
        reset(TransferOfLoveFragment.class, "likeLayoutEnable");
        reset(TransferDetailActivity.class, "likeLayoutEnable");
        reset(TransferCommentFragment.class, "sendable");
    }

    /** Sets the static boolean fields of the class back to true, their value in a new process. */
    protected static void reset(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.setBoolean(null, true);
        }
    }

    /** Logs in and opens the board of that label from the home tab's grids. */
    protected static <T extends Activity> T fromHome(String label, Class<T> screen) {
        Intent intent = fromTab(0, label);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of a list whose view of the id shows the text, once the list shows it. */
    protected static View shownRow(RecyclerView list, int id, String text) {
        waitUntil(() -> shown(list, id).contains(text));
        return row(list, id, text);
    }

    /** The texts that the views of the id show in the rows of a list. */
    protected static List<String> shown(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The row at the position of a list, once the list shows it. */
    protected static View child(RecyclerView list, int position) {
        waitUntil(() -> layOut(list) > position);
        return list.getChildAt(position);
    }

    /** Lays out every row of the list, as on a screen tall enough to show them all. */
    private static int layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The record of a collection as the stand-in stored it after a change. */
    protected static JsonObject stored(String collection, String idField, int id) {
        for (JsonElement e : JsonParser.parseString(stored(collection)).getAsJsonArray()) {
            if (e.getAsJsonObject().get(idField).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Taps the like of a row or screen: its count goes from one number to the other, and the stand-in
     * then stores whether the user likes the post.
     */
    protected static void like(View view, String from, String to, String collection, String idField, int id) {
        assertEquals(from, text(view, R.id.praiseNumber));
        view.findViewById(R.id.likeLayout).performClick();
        assertEquals(to, text(view, R.id.praiseNumber));
        boolean liked = Integer.parseInt(to) > Integer.parseInt(from);
        waitUntil(() -> !stored(collection).isEmpty()
                && stored(collection, idField, id).getAsJsonArray("likedBy").toString().contains("10001") == liked);
    }

    /** Likes a post on its detail screen, then comments on it: an empty comment first, which is refused. */
    protected static void likeAndComment(Activity detail, String collection, String idField, int id, String comment) {
        like(detail.getWindow().getDecorView(), "0", "1", collection, idField, id);
        detail.findViewById(R.id.pushEssayComment).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.essay_comment_content, comment);
        detail.findViewById(R.id.pushEssayComment).performClick();
        RecyclerView comments = detail.findViewById(R.id.essay_comment_recycler_view);
        assertEquals("张伟", text(shownRow(comments, R.id.essay_comment_content, comment), R.id.essay_comment_name));
    }

    protected static void clickRight(Activity screen) {
        screen.findViewById(R.id.top_title_bar_right).performClick();
    }

    /** Taps the title bar's right button and picks the item at the position of the menu it pops up. */
    protected static void menuItem(Activity screen, int position) {
        clickRight(screen);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        listIn(popup.getContentView()).performItemClick(null, position, position);
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Adds a picture from the album through the add cell (the last) of a posting screen's picture grid,
     * once the screen holds the upload token of its bucket, which it asks for when it opens (a picture
     * picked before that is uploaded without one).
     */
    protected static void addPicture(Activity push, RecyclerView grid, String bucket) {
        waitUntil(() -> TokenUtils.getQiniuToken(bucket) != null);
        child(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.essay_item_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从手机相册选择
        pickPicture(push);
    }

    /**
     * Posts while the picture just added still uploads, which is refused, then taps again until the
     * screen closes; returns the URL of the uploaded picture, as the stand-in keeps it.
     */
    protected static String postWithPicture(Activity push, String bucket) {
        clickRight(push);
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> {
            clickRight(push);
            return push.isFinishing();
        });
        return "https://img.example/uploads/" + storedValue("qiniuUploads", "bucket", bucket, "key");
    }
}
