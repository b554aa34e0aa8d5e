/*
 * Shows one tab of the edit-history list with cursor paging. Each request sends a status and the
 * diffId of the last row already loaded. An empty id means the first page, whose rows replace the
 * adapter's data; any other id appends. Pull-to-refresh and TablesEditEvent reset the cursor,
 * while load-more reuses it, and the presenter reports back through onGetInfosSucce or onError.
 * The fragment registers on the event bus in initView and unregisters in onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.TablesEditHistoryAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.TablesEditEvent;
import cn.quavatix.wgyapp.modle.TablesEditHistoryModle;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesEditDetailsActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FragmentTablesHistory extends BaseFragment<TablesEditHistoryPresenter> implements ITablesEditHistoryView {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    public static final String WHICH_PAGER = "which_pager";
    private String status = "1";
    private Context context;
    /**
     * Paging cursor: empty before the first page, then the diffId of the last row received.
     */
    private String id = "";
    private TablesEditHistoryAdapter tablesEditHistoryAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tables_edit_history_fragment;
    }

    @Override
    public void initView(View rootView) {
        registerEventBus(this);
        this.context = getActivity();
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The tab index is zero-based while the status is one-based: tab 0 sends "1" and tab 1
            // sends "2".
            status = "" + (bundle.getInt(WHICH_PAGER) + 1);
            // The first page is requested here only when arguments exist.
            mStateView.showLoading();
            mPresenter.getTablesInfos(status, id);
        }
    }

    @Override
    public void initData() {
        tablesEditHistoryAdapter = new TablesEditHistoryAdapter(context, new ArrayList<TablesEditHistoryModle.DataBean.ListBean>());
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(tablesEditHistoryAdapter);
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes the response replace the list instead of appending to
                // it.
                id = "";
                mPresenter.getTablesInfos(status, id);
            }
        });
        tablesEditHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes the current cursor, the diffId of the last row shown, so the reply is
                // handled as a further page and appended.
                mPresenter.getTablesInfos(status, id);
            }
        });
        tablesEditHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's diffId is handed on as a string under the key diffId.
                bundle.putString("diffId", "" + tablesEditHistoryAdapter.getData().get(position).getDiffId());
                OtherUtils.openActivity(context, TablesEditDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected TablesEditHistoryPresenter createPresenter() {
        return new TablesEditHistoryPresenter(this);
    }

    @Override
    public void onGetInfosSucce(TablesEditHistoryModle modle) {
        srlView.setRefreshing(false);
        List<TablesEditHistoryModle.DataBean.ListBean> listInfos = modle.getData().getList();
        // First page: for example, 10 rows ending with diffId 57 replace the list and set id to
        // "57". A page with no rows shows the empty state and stops load-more.
        if (id.equals("")) {
            if (listInfos.size() == 0) {
                mStateView.showEmpty();
                tablesEditHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                tablesEditHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                mStateView.showContent();
                id = "" + listInfos.get(listInfos.size() - 1).getDiffId();
            }
            tablesEditHistoryAdapter.setNewData(listInfos);
        } else {
            mStateView.showContent();
            if (listInfos.size() == 0) {
                tablesEditHistoryAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                tablesEditHistoryAdapter.getLoadMoreModule().loadMoreComplete();
                id = "" + listInfos.get(listInfos.size() - 1).getDiffId();
            }
            tablesEditHistoryAdapter.addData(listInfos);
        }
    }

    @Override
    public void onError() {
        // Stops the refresh spinner and leaves the loading state, keeping whatever rows are
        // already shown.
        srlView.setRefreshing(false);
        mStateView.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe
    public void refreshPage(TablesEditEvent event) {
        id = "";
        mPresenter.getTablesInfos(status, id);
    }
}
