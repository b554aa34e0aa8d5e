package cn.quavatix.wgyapp.ui.activity.workspace;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.utils.ToastUtils;

import org.junit.Before;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Tests of the work tab's screens that look for rows and texts as a user does, scrolling lists down to them. */
public abstract class ListScreenTest extends StandInTest {

    /** SDK 35 shows no first toast of a process (README): it is spent before the test, so the screen's own toasts show. */
    @Before
    public void spendFirstToast() {
        ToastUtils.show("");
    }

    /** The item of the list that shows this text, scrolling down to it as a user does; null when there is none. */
    protected static View rowShowing(RecyclerView list, String shown) {
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // a change of the list's data that idle() just handled shows at the next frame; until then
            // its old rows keep no position, and a tap on them is dropped
            for (int frame = 0; frame < 5 && list.hasPendingAdapterUpdates(); frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (showing(list.getChildAt(i), shown) != null) {
                    return list.getChildAt(i);
                }
            }
            if (!list.canScrollVertically(1)) {
                return null;
            }
            list.scrollBy(0, list.getHeight());
        }
    }

    /** The view under root that shows exactly this text, or null. */
    protected static TextView showing(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
