/*
 * Hosts two pages in a ViewPager, the scan page at position 0 and the record list at position 1,
 * and holds the BarcodeScanViewModel that the fragments fetch from this activity's scope. The
 * title bar follows the selected page, switching between the goods query title and the record list
 * title and showing the right-hand clear button only on the list page. Pressing that button
 * empties the view model's entity in place and hands it back to the view model to save.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;

/**
 * 作用：扫码枪扫描
 */
public class BarcodeScanActivity extends BaseActivity {
    private BarcodeScanViewModel mViewModel;
    /**
     * Holds the page fragments in page order; getItem returns these same instances, so the order
     * of the add calls below fixes each page's position.
     */
    private final ArrayList<Fragment> fgLists = new ArrayList<>(2);
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    ViewPager viewPager;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.barcode_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Created before the click listener below so the listener can use it; the fragments get
        // this same instance by asking the activity's provider.
        mViewModel = new ViewModelProvider(this).get(BarcodeScanViewModel.class);
        viewHeader.setTitle("商品查询");
        viewHeader.setRightText("清空列表");
        // The pager starts on page 0, so the header begins in that page's state until
        // onPageSelected changes it.
        viewHeader.setRightShow(false);
        fgLists.add(BarcodeScanFragment.newInstance());
        fgLists.add(BarcodeScanListFragment.newInstance());

        // With this behavior only the visible fragment is resumed; the other page stays started.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }

            @Override
            public int getCount() {
                return fgLists.size();
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        //默认预加载第二个，及加载全部的列表项
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    viewHeader.setTitle("商品查询");
                    viewHeader.setRightShow(false);
                } else if (position == 1) {
                    viewHeader.setTitle("记录列表");
                    viewHeader.setRightShow(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        viewHeader.setRightClickListener(view -> {
            // cleanList clears the existing list rather than replacing it, and the emptied entity
            // is then passed to saveEntity.
            BarcodeScanEntity entity = mViewModel.getEntity();
            if (entity != null) {
                entity.cleanList();
                mViewModel.saveEntity(entity);
            }
        });
    }
}
