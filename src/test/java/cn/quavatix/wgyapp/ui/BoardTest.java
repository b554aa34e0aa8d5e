package cn.quavatix.wgyapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The community boards' screens, reached as a user reaches them, and what their lists show. */
public abstract class BoardTest extends StandInTest {

    /** Logs in, opens the main screen and taps the entry at the position of one of its home grids. */
    protected static <T extends Activity> T fromHome(int grid, int position, Class<T> screen) {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView entries = main.findViewById(grid);
        child(entries, position).performClick();
        return started(main, screen);
    }

    /** The screen that the activity started last, running. */
    protected static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of a list whose view of the id shows the text, once the list shows it. */
    protected static View row(RecyclerView list, int id, String text) {
        waitUntil(() -> shown(list, id).contains(text));
        for (int i = 0; ; i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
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

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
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
        assertEquals("张伟", text(row(comments, R.id.essay_comment_content, comment), R.id.essay_comment_name));
    }

    protected static void clickRight(Activity screen) {
        screen.findViewById(R.id.top_title_bar_right).performClick();
    }
}
