/*
 * Shows the asset rows for the one asset name passed in the launching intent's "zcmc" extra.
 * initData sends that name to AssetsGroupPresenter.getList, which answers through onGetListSucce
 * or onError. The adapter then holds the returned rows, and mStateView switches between loading,
 * empty and content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.details;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.AssetsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class AssetsDetailsActivity extends BaseActivity<AssetsGroupPresenter> implements IAssetsGroupView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private List<AssetsListModle.DataBean.ListBean> mAssetsList = new ArrayList<>();
    private AssetsListAdapter assetsListAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("资产明细");
        // Pull-to-refresh is turned off, so the list is fetched only once, from initData.
        srlView.setEnabled(false);
        assetsListAdapter = new AssetsListAdapter(context, mAssetsList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(assetsListAdapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras no request is sent and showLoading is not called.
        if (extras != null) {
            String zcmc = extras.getString("zcmc");
            mStateView.showLoading();
            mPresenter.getList(zcmc);
        }
    }

    @Override
    protected AssetsGroupPresenter createPresenter() {
        return new AssetsGroupPresenter(this);
    }

    @Override
    public void onGetListSucce(AssetsListModle modle) {
        List<AssetsListModle.DataBean.ListBean> mList = modle.getData().getList();
        // The response list replaces the adapter's data instead of being appended, because this
        // screen has no paging.
        assetsListAdapter.setNewData(mList);
        // An empty response shows the empty state, while the adapter still receives the empty
        // list.
        if (mList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onError() {
        // The presenter has already shown a toast, so this only leaves the loading state.
        mStateView.showContent();
    }
}
