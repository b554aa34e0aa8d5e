/*
 * Hosts the password-reset screen in a shell layout with a title bar and a container, and places
 * FindPasswordFragment in that container. The activity has no presenter and loads no data of its
 * own.
 */
package cn.quavatix.wgyapp.ui.findPassword;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FindPasswordActivity extends BaseActivity {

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
        viewHeader.setTitle("忘记密码");
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores the existing fragment and replacing it would drop its state. commitNow attaches
        // it before initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FindPasswordFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {
    }
}
