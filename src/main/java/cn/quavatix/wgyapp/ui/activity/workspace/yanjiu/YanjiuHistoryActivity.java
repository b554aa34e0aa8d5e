/*
 * Shows a paged, pull-to-refresh list of records, fetched through YanjiuPresenter and drawn by
 * YanjiuHistoryAdapter. The logId field is the paging cursor: empty means the next response is a
 * first page, and after each non-empty page it holds the logId of that page's last item, so a
 * load-more asks for what follows it. Swipe refresh, the initial load and a YanjiuAddEvent from
 * the add screen all reset the cursor to empty, which makes onGetInfosSucce replace the list
 * instead of appending. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.YanjiuHistoryAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.YanjiuAddEvent;
import cn.quavatix.wgyapp.modle.YanjiuHistoryModle;
import cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add.YanjiuAddActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YanjiuHistoryActivity extends BaseActivity<YanjiuPresenter> implements IYanjiuView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    /**
     * onGetInfosSucce compares this with "" to choose between replacing and appending, so it must
     * be reset before any full reload.
     */
    private String logId = "";
    /**
     * Handed to the adapter at construction; later pages reach the adapter through setNewData or
     * addData.
     */
    private List<YanjiuHistoryModle.DataBean.ListBean> mList = new ArrayList<>();
    private YanjiuHistoryAdapter yanjiuHistoryAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        // Paired with unregisterEventBus in onDestroy, so refreshPager receives add events while
        // this screen exists.
        registerEventBus(this);
        viewHeader.setTitle("烟酒建档");
        viewHeader.setRightText("新增");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a successful commit that screen posts YanjiuAddEvent, which reloads this list
                // through refreshPager.
                OtherUtils.openActivity(context, YanjiuAddActivity.class);
            }
        });
        //刷新控件
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor first makes the response replace the list rather than
                // append to it.
                logId = "";
                mPresenter.getYanjiuList(logId);
            }
        });
        yanjiuHistoryAdapter = new YanjiuHistoryAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(yanjiuHistoryAdapter);

        //加载更多
        yanjiuHistoryAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the cursor unchanged, so the request asks for items after the last one
                // already shown.
                mPresenter.getYanjiuList(logId);
            }
        });
    }

    @Override
    public void initData() {
        // The loading state stays until the first callback switches to content or the empty view.
        mStateView.showLoading();
        mPresenter.getYanjiuList(logId);
    }

    @Override
    protected YanjiuPresenter createPresenter() {
        return new YanjiuPresenter(this);
    }

    @Override
    public void onGetInfosSucce(YanjiuHistoryModle modle) {
        srlView.setRefreshing(false);
        List<YanjiuHistoryModle.DataBean.ListBean> tempList = modle.getData().getList();
        // Example: a first load returning 0 items shows the empty view, while a load-more
        // returning 0 keeps the shown items; both mark load-more as finished.
        if (tempList.size() == 0) {
            if (logId.equals("")) {
                mStateView.showEmpty();
            } else {
                mStateView.showContent();
            }
            yanjiuHistoryAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            if (logId.equals("")) {
                // A first page replaces whatever the adapter held, such as rows from before a
                // refresh.
                yanjiuHistoryAdapter.setNewData(tempList);
            } else {
                yanjiuHistoryAdapter.addData(tempList);
                yanjiuHistoryAdapter.notifyDataSetChanged();
            }
            yanjiuHistoryAdapter.getLoadMoreModule().loadMoreComplete();
            // The else branch guarantees at least one item here; + "" turns the last logId into
            // text, so a last logId of 57 makes the next call send "57".
            logId = tempList.get(tempList.size() - 1).getLogId() + "";
        }

    }

    @Override
    public void onError() {
        // logId is not advanced here, so a later load-more requests the same page again.
        mStateView.showContent();
        srlView.setRefreshing(false);
        yanjiuHistoryAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus would keep delivering add events to a destroyed activity.
        unregisterEventBus(this);
    }


    /**
     * Runs on the main thread so it can drive views, and reloads from the first page after a
     * record was added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(YanjiuAddEvent event) {//新增成功了，刷新数据
        logId = "";
        mPresenter.getYanjiuList(logId);
    }
}
