/*
 * Hosts the inventory detail screen in a single container. It sets the header title and copies the
 * "barcode" extra from the launching intent into an activity-scoped view model. On first creation
 * it installs the detail fragment, which gets that same view model through this activity and reads
 * the barcode from it.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryDetail;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryDetailActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;


    @Override
    public void initView() {
        viewHeader.setTitle("商品信息");
        Intent intent = getIntent();
        ViewModelProvider provider = new ViewModelProvider(this);
        InventoryDetailViewModel inventoryDetailViewModel = provider.get(InventoryDetailViewModel.class);
        // The barcode is stored before the fragment is added so the value is already there when
        // the fragment reads it. It is reassigned from the intent each time the view is
        // initialised, including after recreation.
        inventoryDetailViewModel.barcode = intent.getStringExtra("barcode");
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it again would throw away that restored instance.
        if (null == savedInstanceState) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, InventoryDetailFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; this screen's state lives in the view model.
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }
}
