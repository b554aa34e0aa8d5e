package cn.quavatix.wgyapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pager of tab pages with their titles. It is BasePageFragmentAdapter under the name the tab
 * screens use: the pages are never destroyed, and both lists are shared with the caller, so pages
 * or titles added to them show after notifyDataSetChanged.
 */
public class MyFragmentAdapter extends BasePageFragmentAdapter {

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_title) {
        super(fm, list_fragment, list_title);
    }
}
