/*
 * A fragment with no behavior of its own: it inflates the item_recycler_base layout, leaves every
 * lifecycle and view hook empty, and hands BaseFragment a null presenter.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.base.BasePresenter;

public class FragmentBaoyangItem extends BaseFragment {
    @Override
    public void initData() {

    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {

    }
}
