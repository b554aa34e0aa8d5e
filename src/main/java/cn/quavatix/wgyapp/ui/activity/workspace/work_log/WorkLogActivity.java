/*
 * Hosts four log pages in a ViewPager and keeps them in step with the bottom navigation bar and
 * the title bar. initPage builds the pages in a fixed order: read logs, write, statistics, my
 * logs. titleArr, the menu item positions and the switch in the navigation listener all rely on
 * that same index order, so all of them must change together. The title bar's right-hand text
 * appears only on page 1; tapping it posts a WorkLogCommitEvent on the default EventBus. A
 * WorkLogCommitSucceEvent moves the pager back to page 0, and bus registration lasts from initView
 * until onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkLogPageAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.WorkLogCommitEvent;
import cn.quavatix.wgyapp.event.WorkLogCommitSucceEvent;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log.FragmentReadLog;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log.FragmentLogSum;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.write_log.FragmentWriteLog;
import cn.quavatix.wgyapp.utils.LoginUitls;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkLogActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.main_page)
    ViewPager viewPager;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    private ArrayList<Fragment> fgLists = new ArrayList<>();

    /**
     * onPageSelected indexes this array by page position, so it needs one title per entry in
     * fgLists, in the same order.
     */
    private String[] titleArr = new String[]{"工作日志","写日志","统计","我的日志"};

    @Override
    protected int setContentViewId() {
        return R.layout.activity_work_log;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        registerEventBus(this);
        viewHeader.setTitle("工作日志");
        viewHeader.setRightText("提交");
        // It starts hidden, and from then on onPageSelected alone decides whether it shows.
        viewHeader.setRightShow(false);
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity submits nothing itself; it only posts the event to whichever
                // subscribers are registered on the default bus.
                EventBus.getDefault().post(new WorkLogCommitEvent());
            }
        });
        initPage();
    }

    @Override
    public void initData() {

    }

    private void initPage() {
        // 首页读取日志
        fgLists.add(new FragmentReadLog());
        // 写日志
        fgLists.add(new FragmentWriteLog());
        // 日志统计
        fgLists.add(new FragmentLogSum());
        // 我的日志
        FragmentReadLog fragmentReadLog = new FragmentReadLog();
        // The fourth page reuses FragmentReadLog but gets arguments: the logged-in user's work
        // code and WHICH_PAGE 1. The first page gets no arguments and keeps the fragment's default
        // work code.
        Bundle bundle = new Bundle();
        bundle.putString(FragmentReadLog.WORK_CODE,LoginUitls.getWorkCode(context));
        bundle.putInt(FragmentReadLog.WHICH_PAGE,1);
        fragmentReadLog.setArguments(bundle);
        fgLists.add(fragmentReadLog);
        // The adapter receives the list in this order, so the list index is the page position used
        // everywhere else in this class.
        WorkLogPageAdapter pageAdapter = new WorkLogPageAdapter(getSupportFragmentManager(), fgLists);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This keeps the bottom bar in step when the user swipes. getItem(i) assumes menu
                // item i belongs to page i.
                navView.getMenu().getItem(i).setChecked(true);
                viewHeader.setTitle(titleArr[i]);
                // Only the write page, index 1, shows the submit text.
                if(i == 1){
                    viewHeader.setRightShow(true);
                }else {
                    viewHeader.setRightShow(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager opens on the write page. The page-change listener is added before this call,
        // so moving from 0 to 1 runs onPageSelected(1), which sets the title, checks the menu item
        // and shows the submit text.
        viewPager.setCurrentItem(1);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }


    /**
     * Each menu id maps to a fixed page index. Returning true lets the bar mark the item as
     * selected. Any other id returns false, so the selection stays as it was.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener
            mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.log_read: // 工作日志
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.log_write: // 写日志
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.log_sum: // 统计
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.log_me: // 我的日志
                    viewPager.setCurrentItem(3);
                    return true;
            }
            return false;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(WorkLogCommitSucceEvent event) {
        // The check skips the page change when the pager field is null, for example after the
        // bindings are cleared.
        if(viewPager != null){
            viewPager.setCurrentItem(0);
        }
    }
}
