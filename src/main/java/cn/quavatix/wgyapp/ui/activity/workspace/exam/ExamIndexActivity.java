/*
 * Hosts a two-page exam screen: a ViewPager holding the paper list fragment at index 0 and the
 * result fragment at index 1, kept in step with a bottom navigation bar. Tapping a nav item moves
 * the pager, and swiping the pager checks the matching nav item, so menu order and page order must
 * agree. The activity registers with EventBus while it is alive and has no presenter of its own,
 * since each fragment creates one.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkLogPageAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.WorkLogCommitSucceEvent;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamIndexActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.main_page)
    ViewPager viewPager;

    /**
     * The order of this list sets the pager indices that both listeners below rely on.
     */
    private ArrayList<Fragment> fgLists = new ArrayList<>();

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        registerEventBus(this);
        viewHeader.setTitle("示例公司考试系统");
        initPage();
    }

    private void initPage() {
        fgLists.add(new FragmentExamIndex());
        fgLists.add(new FragmentExamResult());
        WorkLogPageAdapter pageAdapter = new WorkLogPageAdapter(getSupportFragmentManager(), fgLists);
        viewPager.setAdapter(pageAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the page index as the menu index, so swiping to page 1 checks the second
                // menu item; reordering either the menu or fgLists breaks this match.
                navView.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(0);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Returning true lets the bar show the tapped item as selected; any other id returns
            // false and leaves the selection unchanged.
            switch (item.getItemId()) {
                case R.id.exam_index:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.exam_result:
                    viewPager.setCurrentItem(1);
                    return true;
            }
            return false;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer holds this activity after
        // it is destroyed.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(WorkLogCommitSucceEvent event) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_exam_index;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
