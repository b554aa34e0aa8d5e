/*
 * Screen for the user's own transfer posts. It sets the header title and puts a TransferMyFragment
 * into the container, and it uses no presenter.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferMy;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TransferMyActivity extends BaseActivity {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;
    @Override
    protected int setContentViewId() {
        return R.layout.transfer_of_love_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("我的传递");

        // Runs only on a first start. After re-creation the fragment manager restores the existing
        // fragment, and replacing it here would throw that one away for a fresh instance;
        // commitNow runs the transaction at once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, TransferMyFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
