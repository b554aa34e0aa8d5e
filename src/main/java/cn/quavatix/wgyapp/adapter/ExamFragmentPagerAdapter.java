package cn.quavatix.wgyapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * One page per exam question. The list is shared with the caller, which fills it once the
 * questions arrive and then calls notifyDataSetChanged. Pages are kept when scrolled away (as
 * WorkLogPageAdapter keeps them), because the answers are read back from the fragments of the list
 * at submission.
 */
public class ExamFragmentPagerAdapter extends WorkLogPageAdapter {

    public ExamFragmentPagerAdapter(FragmentManager fm, List<Fragment> list_fragment) {
        super(fm, list_fragment);
    }
}
