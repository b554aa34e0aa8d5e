/*
 * Shows the log list for one inspect record. initData takes the inspectId extra and asks
 * PatrolLogPresenter for the details, and a swipe on the refresh layout repeats the same request
 * with the stored id. The presenter answers through onGetInfosSucce or onError, and both stop the
 * refresh spinner before touching the list or the state view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolListDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.DisposeLogBean;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PatrolRectifyLogActivity extends BaseActivity<PatrolLogPresenter> implements IPatrolLogView {
    public static final String INSPECTID = "inspectId";
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private PatrolListDetailsAdapter patrolListDetailsAdapter;
    private List<DisposeLogBean> mList = new ArrayList<>();
    private int inspectId;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("申请记录");
        // The adapter starts on the empty mList; later results replace its rows through
        // setNewData, not through mList.
        patrolListDetailsAdapter = new PatrolListDetailsAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(patrolListDetailsAdapter);

        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reuses the id stored by initData, so it asks for the same record as the
                // first load.
                mPresenter.getPatrolInfos(inspectId);
            }
        });
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras bundle nothing is loaded on open, and inspectId keeps its default of 0.
        if (bundle != null) {
            inspectId = bundle.getInt(INSPECTID);
            mPresenter.getPatrolInfos(inspectId);
        }

    }

    @Override
    protected PatrolLogPresenter createPresenter() {
        return new PatrolLogPresenter(this);
    }

    @Override
    public void onGetInfosSucce(PatrolDetailsModle modle) {
        // Stopped first, so the spinner ends whether the answer turns out empty or not.
        srlView.setRefreshing(false);
        List<DisposeLogBean> list = modle.getData().getList();
        // An empty list hands the adapter to OtherUtils for its empty view; a non-empty one
        // replaces the adapter's rows.
        if (list.size() == 0) {
            OtherUtils.setAdapterViewEmpty(context, patrolListDetailsAdapter);
        } else {
            patrolListDetailsAdapter.setNewData(list);
        }
    }

    @Override
    public void onError() {
        // On failure the refresh spinner stops and the state view switches to content. The list
        // keeps whatever it showed before.
        srlView.setRefreshing(false);
        mStateView.showContent();
    }
}
