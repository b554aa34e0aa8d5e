package cn.quavatix.wgyapp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the pages behind a bottom navigation (no titles). Page i is fragment i of the list, so
 * the list order must match the menu order. Pages are kept when scrolled away: a page builds its
 * view once (the 统计 page adds its own pages there).
 */
public class WorkLogPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;

    public WorkLogPageAdapter(FragmentManager fm, List<Fragment> list_fragment) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list_fragment = list_fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, nothing is destroyed
    }
}
