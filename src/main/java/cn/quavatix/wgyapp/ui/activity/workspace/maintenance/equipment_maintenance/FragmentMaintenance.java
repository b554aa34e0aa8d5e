/*
 * Shows one paged list of maintenance records, filtered by a status read from the fragment
 * arguments and by a department id. Requests go through MaintenancePresenter, which answers with
 * onGetMaintainListSucce or onError. The counter pageNum is shared by the first load,
 * swipe-to-refresh, load-more and the department event, and it moves forward only when a page
 * comes back non-empty. A MaintenanceEvent on the EventBus replaces the department filter and
 * restarts from page 1. Tapping a row opens the completion screen or the details screen, chosen by
 * that row's own status.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.maintenance_adapter.MaintenanceAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.MaintenanceEvent;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMaintainListEntity;
import cn.quavatix.wgyapp.modle.AssetModle;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance.CompleteMaintenanceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details.MaintenanceDetailsActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMaintenance extends BaseFragment<MaintenancePresenter> implements IMaintenanceView {
    public static final String WHICH_PAGER = "which_pager";//0:待保养 1：已保养
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private MaintenanceAdapter maintenanceAdapter;
    /**
     * Department filter sent with every list request. It stays empty until a MaintenanceEvent
     * supplies one, and the activity posts an empty string when its placeholder option is picked.
     */
    private String departNum = "";
    private int status = 0;
    /**
     * Next page to request, starting at 1. Refresh and the department event reset it to 1, and
     * each non-empty page increments it.
     */
    private int pageNum = 1;
    private List<MaintenanceBean> mList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy, so refreshPager receives department
        // changes for the fragment's whole life.
        registerEventBus(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments, status stays 0 and the fragment behaves as the first tab.
            status = bundle.getInt(WHICH_PAGER);
        }
        initRefresh();
        initMaintenanceList();
    }

    @Override
    public void initData() {
        // The first load asks for page 1 with the empty department filter.
        mPresenter.getMaintenanceList(status, departNum, pageNum);
    }
    @Override
    protected void firstInitData() {

    }
    @Override
    protected MaintenancePresenter createPresenter() {
        return new MaintenancePresenter(this);
    }
    @Override
    public void onGetDepartListSucce(RespondDepartListEntity entity) {

    }

    @Override
    public void onGetAssetSucce(AssetModle modle) {

    }

    @Override
    public void onError() {
        // pageNum is left unchanged, so the next load-more retries the same page.
        srlView.setRefreshing(false);
        maintenanceAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onGetMaintainListSucce(RespondMaintainListEntity entity) {
        srlView.setRefreshing(false);
        maintenanceAdapter.setState(status);
        List<MaintenanceBean> beanList = entity.getData().getList();
        // An empty page ends load-more. On page 1 it also replaces earlier rows with the empty
        // list, so a refresh or a department change clears stale items.
        if (beanList.size() == 0) {
            //当没有获取到数据的时候
            if (pageNum == 1) {
                maintenanceAdapter.setNewData(beanList);
                maintenanceAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                maintenanceAdapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            if (pageNum == 1) {
                maintenanceAdapter.setNewData(beanList);
                maintenanceAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                maintenanceAdapter.addData(beanList);
                maintenanceAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Example: page 1 returns 10 rows, so pageNum becomes 2. If page 2 then returns none,
            // loadMoreEnd is called and pageNum stays 2.
            pageNum++;
        }

    }
    private void initMaintenanceList() {
        maintenanceAdapter = new MaintenanceAdapter(mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(maintenanceAdapter);
        maintenanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The target screen depends on the tapped row's status, not the tab's. 0 opens the
                // completion screen, 1 opens the details screen, and any other value opens
                // nothing.
                int pagerSwitchC = maintenanceAdapter.getData().get(position).getStatus();
                Bundle bundle = new Bundle();
                // The whole row is passed under the key maintenance_bean, so the cast succeeds
                // only if MaintenanceBean is Serializable.
                bundle.putSerializable("maintenance_bean", (Serializable) maintenanceAdapter.getData().get(position));
                if (pagerSwitchC == 0) {
                    OtherUtils.openActivity(getActivity(), CompleteMaintenanceActivity.class, bundle);

                }
                if (pagerSwitchC == 1) {
                    OtherUtils.openActivity(getActivity(), MaintenanceDetailsActivity.class, bundle);
                }
            }
        });
        maintenanceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page pageNum points at, with the current status and
                // department.
                mPresenter.getMaintenanceList(status, departNum, pageNum);

            }
        });
    }

    private void initRefresh() {
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging. Because pageNum is 1, the response replaces the rows
                // through setNewData.
                pageNum = 1;
                mPresenter.getMaintenanceList(status, departNum, pageNum);

            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(MaintenanceEvent entity) {
        // MaintenanceActivity posts this event when a department is picked. Each fragment
        // registered at that moment reloads from page 1 with the new id, on the main thread.
        departNum = entity.getDepatId();
        pageNum = 1;
        mPresenter.getMaintenanceList(status, departNum, pageNum);
    }
}
