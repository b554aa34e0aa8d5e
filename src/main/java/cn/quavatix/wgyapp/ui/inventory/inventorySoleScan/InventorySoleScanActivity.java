/*
 * Hosts the single-item count screen. The barcode arrives in the launching Intent's "result" extra
 * and is stored in the activity-scoped view model. The fragment placed in the container reads that
 * barcode back from the same view model instance, so the barcode must be stored before the
 * fragment is added.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySoleScan;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventorySoleScanActivity extends BaseActivity {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;
    InventorySoleScanViewModel mViewModel;

    @Override
    public void initView() {
        viewHeader.setTitle("盘点商品信息");
        // Passing the activity as owner gives the instance the fragment later gets through
        // getActivity(), so both see one barcode field.
        mViewModel = new ViewModelProvider(this).get(InventorySoleScanViewModel.class);
        Intent intent = getIntent();
        // Stored before the fragment is committed, because the fragment puts this value into its
        // barcode field and searches for it when it builds its view.
        mViewModel.barcode = intent.getStringExtra("result");
        // Without saved state the fragment is added here; after recreation the fragment manager
        // restores the old one, so a second replace is skipped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventorySoleScanFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; this screen makes no requests of its own.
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
