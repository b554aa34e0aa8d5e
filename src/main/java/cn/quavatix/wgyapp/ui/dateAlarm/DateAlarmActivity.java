/*
 * Hosts the production-date screen: it titles the header, obtains an activity-scoped
 * DateAlarmViewModel and, on a fresh start, puts a DateAlarmFragment into the container. The
 * header's right-click listener and initData do nothing.
 */
package cn.quavatix.wgyapp.ui.dateAlarm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DateAlarmActivity extends BaseActivity {

    private DateAlarmViewModel mViewModel;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("生产日期采集");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Scoping the ViewModel to this activity gives DateAlarmFragment the same instance through
        // its ViewModelProvider(getActivity()) call.
        mViewModel = new ViewModelProvider(this).get(DateAlarmViewModel.class);
        // After recreation the fragment manager restores the earlier fragment on its own.
        // commitNow runs the replace before initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DateAlarmFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

}
