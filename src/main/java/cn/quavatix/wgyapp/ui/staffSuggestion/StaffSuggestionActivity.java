/*
 * Shows a paged list of staff suggestions, with pull-to-refresh, load-more and a button to post a
 * new suggestion. Paging uses staffId as a cursor: an empty value requests the first page, and
 * after each non-empty page it becomes the last item's id. The initial load, pull-to-refresh and a
 * StaffListRefreshEvent each reset the cursor to empty, while load-more sends the current one.
 * onGetInfosSucce then replaces or appends rows depending on whether the cursor was empty.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkerStaffListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.StaffListRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush.StaffSuggestionPushActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffSuggestionActivity extends BaseActivity<WorkerStaffListPresenter> implements IWorkStaffListView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private WorkerStaffListAdapter workerStaffListAdapter;
    private List<RespondStaffSuggestionListEntity.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * The paging cursor: empty means the next response is treated as the first page.
     */
    private String staffId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refreshPager receives events only
        // while the screen exists.
        registerEventBus(this);
        viewHeader.setTitle("员工建议");
        viewHeader.setRightImage(context, R.mipmap.plus);
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StaffSuggestionPushActivity.class);
                startActivity(intent);
            }
        });
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the cursor so the response replaces the list instead of appending to it.
                staffId = "";
                mPresenter.getWorkerStaffList(staffId);
            }
        });

        // The adapter starts out backed by mList.
        workerStaffListAdapter = new WorkerStaffListAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(workerStaffListAdapter);

        workerStaffListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page that follows the last loaded item, using the current cursor.
                mPresenter.getWorkerStaffList(staffId);
            }
        });
    }

    @Override
    public void initData() {
        // Shows the loading state until the first response arrives.
        mStateView.showLoading();
        mPresenter.getWorkerStaffList(staffId);
    }

    @Override
    protected WorkerStaffListPresenter createPresenter() {
        return new WorkerStaffListPresenter(this);
    }

    @Override
    public void onGetInfosSucce(RespondStaffSuggestionListEntity entity) {
        // Stops the pull-to-refresh spinner on every successful response, whichever request
        // triggered it.
        srlView.setRefreshing(false);
        final List<RespondStaffSuggestionListEntity.DataBean.ListBean> list = entity.getData().getList();
        // An empty first page shows the empty state. An empty later page keeps the loaded rows
        // visible. In both cases loadMoreEnd stops further load-more requests.
        if (list.size() == 0) {
            if (staffId.equals("")) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
            workerStaffListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            // The cursor still holds the value that was sent, so an empty cursor means a
            // first-page or refresh response, which replaces all rows.
            if (staffId.equals("")) {
                workerStaffListAdapter.setNewData(list);
            } else {
                workerStaffListAdapter.addData(list);
                workerStaffListAdapter.notifyDataSetChanged();
            }
            workerStaffListAdapter.getLoadMoreModule().loadMoreComplete();
            // Advances the cursor. For example, if the last item's staffId is 42, the next
            // load-more sends "42". Appending "" turns the value into a string.
            staffId = list.get(list.size() - 1).getStaffId() + "";
        }
    }

    @Override
    public void onError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(StaffListRefreshEvent event) {
        // Another screen asked for a reload, so the list restarts from the first page.
        staffId = "";
        mPresenter.getWorkerStaffList(staffId);
    }
}
