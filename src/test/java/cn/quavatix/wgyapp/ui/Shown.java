package cn.quavatix.wgyapp.ui;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What a screen shows: the texts of its shown text views, and a click on the row or cell that shows a text. */
public final class Shown {

    private Shown() {
    }

    /** The view of a page (fragment) of the activity's pager, by its place in the pager, once laid out. */
    public static View page(FragmentActivity activity, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(f.getTag()).matches("android:switcher:\\d+:" + index) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("page not made: " + index);
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, null);
        return texts;
    }

    /** Clicks the nearest view holding a click listener around the shown text view whose text is the one given. */
    public static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text) && found.add(v));
        assertNotNull("not shown: " + text, found.isEmpty() ? null : found.get(0));
        click(found.get(0));
    }

    /** The shown views under the root with the id, in layout order. */
    public static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), v -> v.getId() == id && found.add(v));
        return found;
    }

    /** Clicks the nearest view holding a click listener around the view (the row or cell it is in). */
    public static void click(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void collect(View view, List<String> texts, java.util.function.Predicate<View> visit) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (visit != null) {
            visit.test(view);
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, visit);
            }
        }
    }
}
