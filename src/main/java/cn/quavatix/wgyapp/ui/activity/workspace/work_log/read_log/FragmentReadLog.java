/*
 * Shows a paged list of work logs, with pull-to-refresh and load-more, and fetches it through
 * ReadLogPresenter. Every request sends the cursor logId and the workCode, and the presenter
 * answers through onGetInfosSucce. There, isRefresh decides whether the result replaces the list
 * or is appended. After each non-empty result, logId becomes the id of its last item, so the next
 * load-more continues from that point. A swipe refresh and a WorkLogCommitSucceEvent both reset
 * logId and set isRefresh before requesting again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkLogListAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.WorkLogCommitSucceEvent;
import cn.quavatix.wgyapp.modle.WorkLogModle;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentReadLog extends BaseFragment<ReadLogPresenter> implements IReadLogView {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    private WorkLogListAdapter workLogListAdapter;

    private List<WorkLogModle.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * It starts true, so the first response, requested by initData, replaces the list just as a
     * refresh would.
     */
    private boolean isRefresh = true;
    /**
     * This is the paging cursor: the last loaded item's id, as a string. It is cleared before
     * every refresh.
     */
    private String logId = "";

    public static final String WORK_CODE = "work_code";
    private String workCode = "";

    public static final String WHICH_PAGE = "which_page";
    private int whichPage;

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_read_log;
    }

    @Override
    public void initView(View view) {
        registerEventBus(this);
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The order matters: reset the cursor and the mode flag before requesting, so the
                // response replaces the list from the start.
                logId = "";
                isRefresh = true;
                mPresenter.getTablesInfos(logId,workCode);
            }
        });
        workLogListAdapter = new WorkLogListAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(workLogListAdapter);
        workLogListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more leaves isRefresh false, so the response is appended after the current
                // items, and it continues from the last logId.
                mPresenter.getTablesInfos(logId,workCode);
            }
        });
        workLogListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens that person's log list. ReadLogActivity passes this bundle on to a new
                // FragmentReadLog, so the WORK_CODE set here becomes that fragment's filter.
                bundle.putString(ReadLogActivity.NAME,workLogListAdapter.getData().get(position).getLastname());
                bundle.putString(WORK_CODE,workLogListAdapter.getData().get(position).getWorkcode());
                OtherUtils.openActivity(getActivity(),ReadLogActivity.class,bundle);
            }
        });
    }

    /**
     * 第一数据加载
     */
    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
        // Without arguments, workCode keeps its initial value and whichPage stays 0.
        Bundle arguments = getArguments();
        if(arguments != null){
            workCode = arguments.getString(WORK_CODE);
            whichPage = arguments.getInt(WHICH_PAGE);
        }

        // The loading view stays up until onGetInfosSucce switches to the empty or content state.
        mStateView.showLoading();
        mPresenter.getTablesInfos("",workCode);
    }

    @Override
    protected ReadLogPresenter createPresenter() {
        return new ReadLogPresenter(this);
    }

    @Override
    public void onGetInfosSucce(WorkLogModle modle) {
        srlView.setRefreshing(false);
        List<WorkLogModle.DataBean.ListBean> list = modle.getData().getList();
        // Example: a refresh returns 10 items whose last logId is 57, so the list is replaced and
        // logId becomes "57". A load-more then returns 5 items ending at 42, which are appended,
        // and logId becomes "42". The next load-more returns 0 items, which calls loadMoreEnd and
        // leaves logId at "42".
        if (isRefresh == true) {
            if(list.size() == 0){
                mStateView.showEmpty();
            }else {
                mStateView.showContent();
            }
            // The list jumps back to the top before its contents are replaced, so the view does
            // not stay at an old offset.
            rvInfos.scrollToPosition(0);
            workLogListAdapter.setNewData(list);
            // Clearing the flag means later callbacks append until a refresh sets it again.
            isRefresh = false;
            if (list.size() > 0) {
                logId = list.get(list.size()-1).getLogId()+"";
            }
        } else {
            if (list.size() == 0) {
                // An empty page ends load-more and leaves the cursor unchanged; the addData below
                // then appends nothing.
                workLogListAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                workLogListAdapter.getLoadMoreModule().loadMoreComplete();
                logId = list.get(list.size()-1).getLogId()+"";
            }
            workLogListAdapter.addData(list);
        }
    }

    @Override
    public void onError() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(WorkLogCommitSucceEvent event) {
        // This is the same reset as the swipe handler, so the list reloads from the first page
        // after a log is committed.
        logId = "";
        isRefresh = true;
        mPresenter.getTablesInfos(logId,workCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }
}
