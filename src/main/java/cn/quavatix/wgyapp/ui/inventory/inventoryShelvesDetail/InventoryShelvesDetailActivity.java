/*
 * Hosts the shelf-data screen: it titles the header bar and puts a new
 * InventoryShelvesDetailFragment into the container, which does all the querying, so no presenter
 * or data load is needed here.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryShelvesDetailActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("货架数据");
        // Only on a fresh start; on restore the fragment manager already recreates the fragment,
        // and replacing it here would discard that instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryShelvesDetailFragment.newInstance())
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

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }
}
