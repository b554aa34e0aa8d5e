/*
 * Hosts the shelf-append screen in a shell layout. It sets the header title and places
 * InventoryAddShelvesFragment into the container, where the real work happens. createPresenter
 * returns null, so no presenter backs this screen.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryAddShelvesActivity extends BaseActivity {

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
    public void initData() {

    }

    @Override
    public void initView() {
        viewHeader.setTitle("货架追加");

        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the earlier fragment itself, and replacing it again would discard that restored
        // instance. commitNow runs the transaction before initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,InventoryAddShelvesFragment.newInstance())
                    .commitNow();
        }
    }

}
