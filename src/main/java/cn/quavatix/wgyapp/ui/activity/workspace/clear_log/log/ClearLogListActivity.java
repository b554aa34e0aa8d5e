/*
 * Lists the clear-log records fetched from the server and reloads them on pull-to-refresh.
 * initView sets up the swipe layout, whose refresh gesture calls
 * ClearLogListPresenter.getClearLog, and attaches a ClearLogListAdapter to the RecyclerView.
 * initData makes the first request. Results come back through IClearLogView: the list goes to the
 * adapter and the state view switches between empty and content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ClearLogListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.ClearLogListModle;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class ClearLogListActivity extends BaseActivity<ClearLogListPresenter> implements IClearLogView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    /**
     * List handed to the adapter when it is built; later results reach the adapter through
     * setNewData, and nothing here adds to this list.
     */
    private List<ClearLogListModle.DataBean.ListBean> mList = new ArrayList<>();
    private ClearLogListAdapter clearLogListAdapter;

    @Override
    public void initView() {
        viewHeader.setTitle("出清记录");
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getClearLog();
            }
        });
        // onGetInfosSucce calls this adapter directly, so it has to exist before the first
        // response arrives.
        clearLogListAdapter = new ClearLogListAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(clearLogListAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getClearLog();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected ClearLogListPresenter createPresenter() {
        return new ClearLogListPresenter(this);
    }


    /**
     * Stops the refresh spinner, passes the new list to the adapter, then picks the state view by
     * size: 0 records show the empty view, and 3 records show the content.
     */
    @Override
    public void onGetInfosSucce(ClearLogListModle data) {
        srlView.setRefreshing(false);
        List<ClearLogListModle.DataBean.ListBean> temp = data.getData().getList();
        clearLogListAdapter.setNewData(temp);
        if (temp.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * Left empty, so after a failed request the spinner and state view stay as they were.
     */
    @Override
    public void onError() {

    }
}
