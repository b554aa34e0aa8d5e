/*
 * Hosts the inventory progress query screen. The activity sets the title, places
 * InventoryProgressFragment in the container, and creates the activity-scoped
 * InventoryProgressViewModel that the fragment also uses. If a shelves detail entity is stored,
 * the activity starts a first query for that entity's department code.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryProgress;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForProgressBase;

public class InventoryProgressActivity extends BaseActivity {
    private InventoryProgressViewModel mViewModel;
    private DialogForProgressBase dialog;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen uses no presenter.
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
        // The ViewModel is scoped to this activity, so the fragment's requireActivity() lookup
        // receives the same instance and the same live data.
        mViewModel = new ViewModelProvider(this).get(InventoryProgressViewModel.class);

        viewHeader.setTitle("盘点进度查询");

        // commitNow runs the replace synchronously instead of scheduling it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, InventoryProgressFragment.newInstance())
                .commitNow();

        RespondInventoryShelvesDetailEntity shelvesDetailEntity = BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity();
        // Without a stored detail entity, no request is made until the user searches from the
        // fragment.
        if (null != shelvesDetailEntity) {
            String departmentCode = shelvesDetailEntity.getData().getDeptCode();
            mViewModel.updateDetail(departmentCode, this.context);
        }
    }
}
