package cn.quavatix.wgyapp.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per exam question. The list is shared with the caller, which fills it once the
 * questions arrive and then calls notifyDataSetChanged. Pages are kept when scrolled away, because
 * the answers are read back from the fragments of the list at submission.
 */
public class ExamFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list_fragment;

    public ExamFragmentPagerAdapter(FragmentManager fm, List<Fragment> list_fragment) {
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
