/*
 * Serves a fixed list of fragments as pager pages, with titles from a parallel list. The page
 * count comes from the title list, so both lists must have the same length; otherwise getItem
 * fails when a position runs past the end of the fragment list.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BasePageFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;
    private List<String> list_title;

    public BasePageFragmentAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_title = list_title;
    }

    @Override
    public Fragment getItem(int position) {                         //return the Fragment at this position
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position is taken modulo the title count, which leaves positions inside getCount
        // unchanged; an empty title list would throw ArithmeticException.
        return list_title.get(position % list_title.size());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept, nothing is destroyed
    }
}
