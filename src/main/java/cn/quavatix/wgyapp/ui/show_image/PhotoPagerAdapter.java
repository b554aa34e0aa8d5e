/*
 * Pages through images: each list entry is a URL, and each page is a photo fragment built from one
 * entry.
 */
package cn.quavatix.wgyapp.ui.show_image;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        // Keeps the caller's list itself, not a copy, so later changes to it affect getItem and
        // getCount.
        this.urlList = urlList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Creates a fresh fragment for the URL at this page index.
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
