/*
 * Shows the user's evaluation items and reloads them on start, pull to refresh, resume and
 * PingyiRefreshEvent. Each load goes through PingyiPresenter, and the result replaces the adapter
 * data or shows the empty state. Tapping an item with status 2 opens PingyiDetailsActivity with
 * that item serialized as JSON. The event subscription is registered in initView and removed in
 * onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.PingyiListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.PingyiRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PingyiListModle;
import cn.quavatix.wgyapp.modle.PingyiNameListModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PingyiListActivity extends BaseActivity<PingyiPresenter> implements IPingyiView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private PingyiListAdapter pingyiListAdapter;
    /**
     * Starts empty; setNewData swaps in each server list.
     */
    private List<PingyiListModle.DataBean.ListBean> mList=new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected PingyiPresenter createPresenter() {
        return new PingyiPresenter(this);
    }

    @Override
    public void initData() {
        // The first load shows the loading view; later reloads do not.
        mStateView.showLoading();
        mPresenter.getPingyiList();
    }

    @Override
    public void initView() {
        registerEventBus(this);
        viewHeader.setTitle("民主评议");
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the swipe is stopped in onGetInfosSucce or onError.
                mPresenter.getPingyiList();
            }
        });
        pingyiListAdapter = new PingyiListAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(pingyiListAdapter);
        pingyiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PingyiListModle.DataBean.ListBean> data = pingyiListAdapter.getData();
                // Only items with status 2 open; taps on any other status do nothing.
                if( data.get(position).getStatus() ==2 ) {
                    Bundle bundle = new Bundle();
                    // Serialized with the same class PingyiDetailsActivity uses to decode it.
                    bundle.putString(PingyiDetailsActivity.DATA,new Gson().toJson(data.get(position)));
                    OtherUtils.openActivity(context,PingyiDetailsActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public void onGetInfosSucce(PingyiListModle modle) {
        srlView.setRefreshing(false);
        mStateView.showContent();
        // Replaces the whole list rather than appending.
        pingyiListAdapter.setNewData(modle.getData().getList());
    }

    @Override
    public void onGetNameSucce(PingyiNameListModle modle) {

    }

    @Override
    public void onCommitSucce(BaseModle modle) {

    }

    @Override
    public void onError() {
        srlView.setRefreshing(false);
        // Any failure shows the empty state, even when earlier data was loaded.
        mStateView.showEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }
    /**
     * Received on the main thread when the details screen has submitted for its last name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(PingyiRefreshEvent event){
        mPresenter.getPingyiList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads, so coming back from the details screen may trigger
        // both this and the event handler.
        mPresenter.getPingyiList();
    }
}
