/*
 * Shows the shelf re-inventory screen: it gives BaseActivity the shared shell layout and no
 * presenter, and in initView it titles the header bar and places InventoryRebuildFragment into the
 * container frame.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryRebuild;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

/**
 * 货架重盘界面
 */

public class InventoryRebuildActivity extends BaseActivity {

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
    public void initData() {

    }

    @Override
    public void initView() {
        viewHeader.setTitle("货架重盘");
        // The fragment is added only on first creation, because on recreation the FragmentManager
        // restores the existing one and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryRebuildFragment.newInstance())
                    .commitNow();
        }
    }
}
