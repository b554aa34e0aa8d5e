/*
 * Shows the inventory information screen: it gives BaseActivity the shared shell layout and no
 * presenter, and in initView it titles the header bar and places InventoryShelvesCheckFragment
 * into the container frame.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryShelvesCheckActivity extends BaseActivity {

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

        viewHeader.setTitle("盘点信息");
        // The fragment is added only on first creation, because on recreation the FragmentManager
        // has already restored it and replacing it would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryShelvesCheckFragment.newInstance())
                    .commitNow();
        }
    }
}
