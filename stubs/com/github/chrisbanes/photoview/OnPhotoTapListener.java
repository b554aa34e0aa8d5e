package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Stand-in for the photo view library's tap listener: a small working replacement written from the
 * app's calls. Told of a single tap on the photo, with the spot as fractions (0 to 1) of the
 * photo's width and height.
 */
public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}
