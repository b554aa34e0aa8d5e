/*
 * Hosts the pending-audit screen: it titles the header and, on a fresh start, puts a
 * TransferAuditFragment in the container, which does all the list loading and auditing.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferAudit;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TransferAuditActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("待审核");
        // A non-null savedInstanceState means the fragment manager restores the earlier fragment
        // itself, so replacing only on a fresh start keeps one instance; commitNow attaches it
        // before initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TransferAuditFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.transfer_of_love_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
