/*
 * Shows a titled shell screen that hosts a sharing fragment in its container. The base activity
 * drives the setup through the overridden hooks for layout, view, presenter and data.
 */
package cn.quavatix.wgyapp.ui.share;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void initView() {
        // Sets the header title before the fragment is attached.
        viewHeader.setTitle("APP分享");

        // The fragment is added only when there is no saved state, because a restored fragment
        // manager re-adds it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ShareFragment.newInstance())
                    .commitNow();
        }
    }

    /**
     * This screen supplies no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }
}
