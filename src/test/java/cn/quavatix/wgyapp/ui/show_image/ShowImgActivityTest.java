/*
 * Starts the picture viewer directly with two picture addresses under the thumbpic extra. It moves
 * the pager to the second picture and checks the counter. It then waits for the first page's photo
 * to get a drawable, after which a tap on that photo must finish the viewer.
 */
package cn.quavatix.wgyapp.ui.show_image;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nothing in the app starts this viewer: started directly with the pictures it takes. */
public class ShowImgActivityTest extends MainTabsTest {

    @Test
    public void showsEachPictureLargeAndATapClosesIt() {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("https://img.example/news/1.png", "https://img.example/news/2.png"));
        ShowImgActivity viewer = Robolectric.buildActivity(ShowImgActivity.class,
                new Intent().putStringArrayListExtra("thumbpic", pictures)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Passing false moves without animation straight to index 1, which the counter shows as
        // index plus one over the count, 2/2.
        pager.setCurrentItem(1, false);
        waitUntil(() -> text(viewer.getWindow().getDecorView(), R.id.tv_num).equals("2/2"));

        // The first page stays attached beside the current one, so its photo view can still be
        // found as child 0.
        PhotoView photo = pager.getChildAt(0).findViewById(R.id.photo_fragment_image);
        // frames pass, so that the view is drawn with its size and Glide loads into it
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return photo.getDrawable() != null;
        });
        // A tap on the loaded photo closes the whole viewer, not just that page.
        photo.performClick();
        assertTrue(viewer.isFinishing());
    }
}
