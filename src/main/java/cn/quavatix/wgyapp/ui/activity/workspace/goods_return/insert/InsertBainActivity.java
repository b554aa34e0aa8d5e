/*
 * Lists box codes page by page and lets the user pick some to preview. initData and
 * pull-to-refresh request a page through InsertBainPresenter, which answers through
 * onGetInfosSucce or onError, and pageNum tracks the next page to ask for. The preview button
 * gathers the box numbers of rows whose flag is 1 and opens InsertBainPreActivity with them as a
 * JSON array. A CommitBoxEvent posted on the event bus reloads from the first page. The bus
 * registration made in initView is undone in onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.insert;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.InsertBainAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.CommitBoxEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainModle;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview.InsertBainPreActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 箱码列表
 */
public class InsertBainActivity extends BaseActivity<InsertBainPresenter> implements IInsertBainView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;


    private List<InsertBainModle.DataBean.ListBean> mList = new ArrayList<>();
    private InsertBainAdapter adapter;
    /**
     * The page to request next: it is reset to 1 on refresh or on a CommitBoxEvent, and goes up by
     * one after each non-empty page.
     */
    private int pageNum = 1;


    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refreshPage stops receiving events
        // once the activity is destroyed.
        registerEventBus(this);
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                mPresenter.getBoxList(pageNum);
            }
        });
        viewHeader.setTitle("箱码列表");
        viewHeader.setRightText("预览");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                //筛选出选中的内容
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Rows with flag 1 count as selected; for rows A, B and C with flags 1, 0 and
                    // 1, the bundle gets ["A","C"].
                    if (adapter.getData().get(i).getFlag() == 1) {
                        list.add(adapter.getData().get(i).getBoxNumber());
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.show("请选择至少一个箱码");
                    return;
                }
                //查看提交确认详情
                Bundle bundle = new Bundle();
                bundle.putString("param", new Gson().toJson(list));
                OtherUtils.openActivity(context, InsertBainPreActivity.class, bundle);
            }
        });

        // The adapter is created over the still empty mList before any page arrives, and later
        // pages reach it through setNewData and addData.
        adapter = new InsertBainAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.getBoxList(pageNum);

    }

    @Override
    protected InsertBainPresenter createPresenter() {
        return new InsertBainPresenter(this);
    }

    @Override
    public void onError() {
        // Replaces the loading view and stops the refresh spinner, so the screen does not stay
        // stuck after a failed request.
        mStateView.showContent();
        srlView.setRefreshing(false);
    }

    @Override
    public void onGetInfosSucce(InsertBainModle modle) {
        srlView.setRefreshing(false);
        List<InsertBainModle.DataBean.ListBean> list = modle.getData().getList();
        // An empty page 1 means there are no box codes at all, so the empty view shows and old
        // rows are cleared; an empty later page only marks the end of the data.
        if (list.size() == 0) {
            if (pageNum == 1) {
                mStateView.showEmpty();
                adapter.setNewData(list);

            } else {
                mStateView.showContent();
            }
            adapter.getLoadMoreModule().loadMoreEnd();

        } else {
            mStateView.showContent();
            // Page 1 replaces the rows and later pages are appended; for example, a first load
            // fills the rows and sets pageNum to 2, so the next request asks for page 2.
            if (pageNum == 1) {
                adapter.setNewData(list);

            } else {
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onCommitSucce(BaseModle modle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommitBoxEvent event) {
        // A commit elsewhere changes the list, so it reloads from the first page.
        pageNum = 1;
        mPresenter.getBoxList(pageNum);
    }
}
