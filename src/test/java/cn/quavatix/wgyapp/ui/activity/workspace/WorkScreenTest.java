package cn.quavatix.wgyapp.ui.activity.workspace;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work-tab screens: start them as the app does and act on their views, dialogs and pop-up menus. */
public abstract class WorkScreenTest extends StandInTest {

    /**
     * Starts the screen after a login, as a work-tab entry does (an intent with no extras). The
     * process's first toast, which SDK 35 doesn't show (README), is spent first.
     */
    protected static <T extends Activity> T start(Class<T> screen) {
        ToastUtils.show("");
        login("10001", "123456");
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Starts the screen that the given one started, with the intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Every text shown under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen's loading view (BaseActivity's state view) has gone. */
    protected static void loaded(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View state = content.getChildAt(content.getChildCount() - 1);
        waitUntil(() -> state.getVisibility() != View.VISIBLE);
    }

    /** Waits until the screen shows the text. */
    protected static void waitFor(Activity activity, String text) {
        try {
            waitUntil(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(shown(activity), e);
        }
    }

    protected static void assertShows(Activity activity, String text) {
        assertTrue(shown(activity), shown(activity).contains(text));
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The title bar's right-hand action. */
    protected static void clickTitleRight(Activity activity) {
        activity.findViewById(R.id.top_title_bar_right).performClick();
    }

    /** Confirms the dialog shown last (DialogForBase's right-hand button). */
    protected static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    /** Clicks an entry of the pop-up menu shown last. */
    protected static void clickInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    /** Clicks a row of the list in the pop-up shown last. */
    protected static void clickInPopupList(int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup.getContentView().findViewById(R.id.rv_infos), position).performClick();
    }

    /** The first row of a list that shows the text, once the list has it (waiting up to 10 s). */
    protected static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        try {
            waitUntil(() -> (found[0] = firstRowWith(list, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row shows " + text);
        }
        return found[0];
    }

    private static View firstRowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The row of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Opens the screen from its work-tab entry, logged in as that user (StandInTest.fromWorkTab). The
     * process's first toast, which SDK 35 doesn't show (README), is spent first.
     */
    protected static <T extends Activity> T fromWorkTab(String workcode, String password, String label, Class<T> screen) {
        ToastUtils.show("");
        Intent intent = fromWorkTab(workcode, password, label);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T fromWorkTab(String label, Class<T> screen) {
        return fromWorkTab("10001", "123456", label, screen);
    }

    /** Clicks the view that opens a list dialog (DialogBaseForList), then a row of that dialog once it shows. */
    protected static void clickInDialogList(View opener, int position) {
        opener.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos), position).performClick();
    }

    /**
     * Picks a picture where the activity opened the app's own picture selector (ImageSelectorActivity):
     * hands back a small PNG file as the one selected, and returns it.
     */
    protected static File selectPicture(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), started.intent.getComponent().getClassName());
        File picture = picture(activity);
        ArrayList<String> selected = new ArrayList<>();
        selected.add(picture.getAbsolutePath());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        return picture;
    }
}
