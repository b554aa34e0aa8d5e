package cn.quavatix.wgyapp.ui.activity.workspace;

import android.app.Activity;
import android.content.Intent;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work tab's ordering, returns, picture transfer and milk screens: what their tests wait for and tap. */
public abstract class WorkScreenTest extends WorkTab {

    /**
     * Logs in and starts the screen from its entry on the work tab. The process's first toast, which
     * SDK 35 doesn't show (README), is spent first.
     */
    protected static <T extends Activity> T entry(String label, Class<T> screen) {
        ToastUtils.show("");
        Intent intent = fromWorkTab(label);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** As entry(label, screen), logged in as that user. */
    protected static <T extends Activity> T entry(String workcode, String password, String label, Class<T> screen) {
        ToastUtils.show("");
        return screen.cast(openEntry(workcode, password, label));
    }

    /** Logs in and starts a screen that nothing in the app starts, directly; the first toast is spent first. */
    protected static <T extends Activity> T start(Class<T> screen) {
        ToastUtils.show("");
        login("10001", "123456");
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static void assertShows(Activity activity, String text) {
        assertTrue(shown(activity), shown(activity).contains(text));
    }

    /** Waits until the screen shows the text. */
    protected static void waitFor(Activity activity, String text) {
        try {
            waitUntil(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(shown(activity), e);
        }
    }

    protected static void loaded(Activity activity) {
        waitUntil(() -> !loading(activity));
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The title bar's right-hand action. */
    protected static void clickTitleRight(Activity activity) {
        activity.findViewById(R.id.top_title_bar_right).performClick();
    }

    /** Taps an entry of the pop-up menu shown last. */
    protected static void clickInPopup(int id) {
        popup().findViewById(id).performClick();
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
