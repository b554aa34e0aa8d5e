package cn.quavatix.wgyapp.ui.activity.workspace;

import android.app.Activity;
import android.content.Intent;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ToastUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
