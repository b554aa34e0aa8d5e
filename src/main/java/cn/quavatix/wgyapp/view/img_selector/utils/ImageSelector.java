package cn.quavatix.wgyapp.view.img_selector.utils;

import android.app.Activity;
import android.content.Intent;

import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

/**
 * Picks images through the system picker (and camera, when asked). The caller's
 * onActivityResult gets RESULT_OK and the chosen images as local file paths in the string list
 * extra SELECT_RESULT ("select_result").
 */
public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";

    public static final String USE_CAMERA = "use_camera";
    public static final String IS_SINGLE = "is_single";
    public static final String MAX_SELECT_COUNT = "max_select_count";

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {

        private boolean useCamera = true;
        private boolean isSingle = false;
        private int maxSelectCount;

        private ImageSelectorBuilder() {
        }

        /**
         * Offers taking a photo beside picking one.
         */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        /**
         * Accepted for the callers' sake: the system picker always offers its own preview.
         */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            return this;
        }

        /**
         * At most this many paths come back (the first ones chosen); 0 or less means no limit.
         * Only used when not single.
         */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(USE_CAMERA, useCamera);
            intent.putExtra(IS_SINGLE, isSingle);
            intent.putExtra(MAX_SELECT_COUNT, maxSelectCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
