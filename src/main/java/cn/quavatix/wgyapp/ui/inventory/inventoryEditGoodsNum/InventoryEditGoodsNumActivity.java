/*
 * Hosts the goods quantity edit screen. It titles the header and, on a fresh start, places a new
 * InventoryEditGoodsNumFragment into the container of the shared shell layout. It has no presenter
 * and loads no data of its own.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryEditGoodsNumActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("数量修改");
        // Replace only on a fresh start: after recreation the fragment manager has already
        // restored the fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryEditGoodsNumFragment.newInstance())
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
