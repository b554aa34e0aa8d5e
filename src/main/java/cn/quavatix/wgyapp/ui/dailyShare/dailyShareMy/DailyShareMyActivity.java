/*
 * Hosts the list of the user's own shares: it titles the header and, on a fresh start, places one
 * DailyShareMyFragment in the container, which then loads and shows the data.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DailyShareMyActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;


    @Override
    public void initView() {
        viewHeader.setTitle("我的分享");


        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment, and replacing it would discard that fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DailyShareMyFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.daily_share_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, since the fragment's ViewModel supplies the data.
        return null;
    }
}
