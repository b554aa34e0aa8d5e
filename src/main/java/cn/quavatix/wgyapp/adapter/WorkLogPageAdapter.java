package cn.quavatix.wgyapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the pages behind a bottom navigation (no titles). Page i is fragment i of the list, so
 * the list order must match the menu order.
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
}
