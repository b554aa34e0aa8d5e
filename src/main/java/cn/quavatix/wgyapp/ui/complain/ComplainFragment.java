/*
 * Shows complaints in two swipeable pages, each a ComplainListFragment of a different type, with a
 * header action that opens PushComplain to submit one. The TabLayout and ViewPager are linked by
 * hand in both directions: selecting a tab moves the pager, and swiping the pager selects the
 * matching tab.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplain;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class ComplainFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complain,container,false);

        TopTitleBar topTitleBar = v.findViewById(R.id.view_header);
        topTitleBar.setTitle("顾客投诉");
        // Reading resources through getActivity assumes the fragment is attached while its view is
        // created.
        topTitleBar.setRightText("客诉提交",this.getActivity().getResources().getColor(R.color.good_blue));
        topTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),PushComplain.class);
                startActivity(intent);
            }
        });

        tabLayout = v.findViewById(R.id.fragment_complain_tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // viewPager is assigned further down; this callback runs only when a tab is
                // selected later, by which time it is set.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager = v.findViewById(R.id.fragment_complain_main);
        // Pager position 0 holds type 0 and position 1 holds type 3. Tab positions map straight to
        // these indices.
        ArrayList<Fragment> fgLists = new ArrayList<>(2);
        fgLists.add(new ComplainListFragment(0));
        fgLists.add(new ComplainListFragment(3));
        // The adapter hands back the same two instances every time. The child fragment manager
        // ties the pages to this fragment, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only
        // the shown page resumed.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }

            @Override
            public int getCount() {
                return fgLists.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // requireNonNull throws if the pager has a page with no tab at the same position.
                Objects.requireNonNull(tabLayout.getTabAt(position)).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With two pages and a limit of 1, both pages stay created while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        return v;
    }

}
