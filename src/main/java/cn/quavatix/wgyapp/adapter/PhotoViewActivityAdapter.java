/*
 * Pages through a list of image URLs in a ViewPager, one zoomable PhotoView per page.
 * instantiateItem creates the page view and shows the shared progress bar when needed. It then
 * hands the URL to ImageUtils together with the bar and the loaded-URL map, choosing the GIF
 * loader for URLs ending in "gif". destroyItem removes the view again. A tap on any photo finishes
 * the hosting Activity.
 */
package cn.quavatix.wgyapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import cn.quavatix.wgyapp.utils.ImageUtils;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.Map;

public class PhotoViewActivityAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;
    private ProgressBar mProgressBar;
    private Map<String, Boolean> loadImageUrlsMap;
    /**
     * True until the first page is built; that first page always shows the progress bar.
     */
    private boolean isFirstLoad = true;

    public PhotoViewActivityAdapter(List<String> imageUrls, Context context,
                                    ProgressBar mProgressBar, Map<String, Boolean> loadImageUrlsMap) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.mProgressBar = mProgressBar;
        this.loadImageUrlsMap = loadImageUrlsMap;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = imageUrls.get(position);
        PhotoView mPhotoView = new PhotoView(context);
        // A null URL becomes an empty string, so the map lookup and endsWith below operate on a
        // string.
        url = null == url ? "" : url;

        if (isFirstLoad) {
            mProgressBar.setVisibility(View.VISIBLE);
            isFirstLoad = false;
        } else {
            // Later pages show the bar only when the map records the URL as not yet loaded. With a
            // null map, the bar is left in whatever state it already has.
            if (loadImageUrlsMap != null && !loadImageUrlsMap.get(url)) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        // The suffix test is case-sensitive: ".../a.gif" takes the GIF loader, while ".../a.GIF"
        // takes the other loader.
        if (url.endsWith("gif")) {
            ImageUtils.loadGifImageProgress(context, url, mPhotoView, mProgressBar, loadImageUrlsMap);
        } else {
            ImageUtils.loadImage260x260NoplaceProgress(context, url, mPhotoView, mProgressBar, loadImageUrlsMap);
        }
        mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                ((Activity) context).finish();
            }
        });
        container.addView(mPhotoView);

        return mPhotoView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed after notifyDataSetChanged, so
        // pages are rebuilt rather than kept.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity comparison
        // matches a page to its view.
        return view == object;
    }
}
