/*
 * Hosts the inventory summary screen inside the shell layout that setContentViewId supplies.
 * initView sets the header title, obtains the activity-scoped InventorySummaryViewModel and, on a
 * fresh start, places an InventorySummaryFragment into the container.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySummary;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventorySummaryActivity extends BaseActivity {

    private InventorySummaryViewModel mViewModel;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;


    @Override
    public void initView() {
        viewHeader.setTitle("汇总");
        // The activity is the owner here, so the fragment's lookup with the same owner returns
        // this same instance.
        mViewModel = new ViewModelProvider(this).get(InventorySummaryViewModel.class);
        // On restore the fragment manager brings back the earlier fragment itself, so replacing it
        // here would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventorySummaryFragment.newInstance())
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
