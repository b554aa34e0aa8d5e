/*
 * Hosts the inventory tool screen. It sets the title on the shared header bar and places one
 * InventoryFragment, which shows the grid of inventory actions, into the container of the shell
 * layout.
 */
package cn.quavatix.wgyapp.ui.inventory;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("盘点工具");
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier fragment itself. commitNow applies the replace before
        // initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }
}
