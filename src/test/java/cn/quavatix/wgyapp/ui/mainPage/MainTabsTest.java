package cn.quavatix.wgyapp.ui.mainPage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** What the tests of the main tabs and the company's news share: rows of a list, their records, a view of a class, a title. */
public abstract class MainTabsTest extends StandInTest {

    /** The row at a list's adapter position, once the list shows it. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many records a list of the app's BaseQuickAdapter holds (without its header and load-more rows). */
    protected static int records(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The first view of the given class in a view's tree. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.top_title_bar_title);
    }
}
