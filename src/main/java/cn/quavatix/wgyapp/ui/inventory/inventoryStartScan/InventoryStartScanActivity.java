/*
 * Shows the title bar and hosts the start-scan fragment in the container. The fragment is added
 * only on first creation, because after recreation the fragment manager restores the existing one.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryStartScanActivity extends BaseActivity {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("开始盘点");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryStartScanFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created here; the hosted fragment creates its own TablesPresenter.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }
}
