/*
 * Tests the daily-share board, the form for posting a share and the list of the user's own shares,
 * the last two reached through the board's popup menu. Before each test a static first-resume flag
 * is reset by reflection, so each test sees the board as in a new process. The tests post a share
 * and find it on top of the board and in the user's own shares. They also open the board a second
 * time while its list work is held back until after its resume, and refuse an empty share.
 */
package cn.quavatix.wgyapp.ui.dailyShare;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy.DailyShareMyActivity;
import cn.quavatix.wgyapp.ui.dailyShare.dailySharePush.DailySharePushActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyShareActivityTest extends StandInTest {

    /** The board skips the reload of its first resume in a process (a static flag): so in each test, as in a new process. */
    @Before
    public void firstResume() throws Exception {
        // The field is looked up by its declared name, so renaming it in the fragment makes this
        // lookup throw NoSuchFieldException.
        Field first = DailyShareFragment.class.getDeclaredField("isFrist");
        first.setAccessible(true);
        // A null instance is passed because the field is static.
        first.setBoolean(null, true);
    }

    /** The texts of the shares a list shows, top first (scrolled to its top, as a new share goes above). */
    private static List<String> shown(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.daily_share_list);
        // Scrolling to 0 first makes the laid-out children the top rows, since only laid-out rows
        // are children of the list.
        list.scrollToPosition(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.essayText)).getText().toString());
        }
        return texts;
    }

    /** Picks an entry of the board's "+" menu (a popup list) and opens the screen it starts. */
    private static <T extends Activity> T menu(DailyShareActivity board, int item, Class<T> screen) {
        board.findViewById(R.id.top_title_bar_right).performClick();
        // The popup is shown through the main looper, so it is idled before the popup is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                // Every item with the wanted id is clicked, and the view argument is null because
                // no row view is at hand.
                items.performItemClick(null, i, i);
            }
        }
        return start(board, screen);
    }

    @Test
    public void postsAShareThatThenShowsInTheBoardAndInMyShares() {
        login("10001", "123456");
        ActivityController<DailyShareActivity> controller = Robolectric.buildActivity(DailyShareActivity.class).setup();
        DailyShareActivity board = controller.get();
        waitUntil(() -> shown(board).contains("今天帮一位老人找到了走失的孙子"));

        DailySharePushActivity push = menu(board, R.id.post_daily_share, DailySharePushActivity.class);
        type(push, R.id.daily_share_push_content, "冬季蔬果直采专区开张，顾客反响很好");
        push.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(push::isFinishing);
        assertTrue(stored("sharings").contains("\"workcode\":\"10001\",\"name\":\"张伟\",\"avatar\":\"https://img.example/avatar/10001.png\",\"content\":\"冬季蔬果直采专区开张，顾客反响很好\""));

        // Pausing and resuming triggers the board's reload, which the flag reset in the set-up
        // allows.
        controller.pause().resume();
        // Index 0 is the top row, where a new share goes.
        waitUntil(() -> shown(board).indexOf("冬季蔬果直采专区开张，顾客反响很好") == 0);
        DailyShareMyActivity mine = menu(board, R.id.my_daily_share, DailyShareMyActivity.class);
        waitUntil(() -> shown(mine).contains("冬季蔬果直采专区开张，顾客反响很好"));
        // The board's seeded share does not show in the user's own list.
        assertFalse(shown(mine).contains("今天帮一位老人找到了走失的孙子"));
    }

    @Test
    public void opensTheBoardAgainInTheSameRun() {
        login("10001", "123456");
        DailyShareActivity first = Robolectric.buildActivity(DailyShareActivity.class).setup().get();
        waitUntil(() -> !shown(first).isEmpty());
        first.finish();
        // its list is made on a background thread, which here (as now and then on a device) comes after the board's resume
        List<Runnable> held = new ArrayList<>();
        // Disk IO tasks are kept instead of run while the second board sets up, so its list
        // arrives after its resume.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable task) {
                held.add(task);
            }
        });
        ActivityController<DailyShareActivity> again = Robolectric.buildActivity(DailyShareActivity.class);
        try {
            again.setup();
        } finally {
            // Restoring the delegate in finally keeps a failed setup from leaving later code with
            // its tasks held.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // The held tasks then run on the restored executor, after the resume.
        held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);
        waitUntil(() -> !shown(again.get()).isEmpty());
    }

    @Test
    public void refusesAnEmptyShare() {
        login("10001", "123456");
        DailySharePushActivity push = Robolectric.buildActivity(DailySharePushActivity.class).setup().get();
        push.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请输入分享内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(push.isFinishing());
    }
}
