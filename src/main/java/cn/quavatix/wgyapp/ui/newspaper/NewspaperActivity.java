/*
 * Lists newspaper issues with pull-to-refresh and load-more paging backed by NewsPaperPresenter.
 * Refresh resets pageNum to 1 and requests that page, while load-more requests the current
 * pageNum. onGetInfos replaces the list for page 1 or appends for later pages, and advances
 * pageNum after any non-empty page. onError stops the spinner and marks load-more as failed,
 * leaving pageNum unchanged.
 */
package cn.quavatix.wgyapp.ui.newspaper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.NewsPaperAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.NewsPaperListModle;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewspaperActivity extends BaseActivity<NewsPaperPresenter> implements INewsPaperView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private List<NewsPaperListModle.DataBean.ListBean> newList = new ArrayList<>();
    private NewsPaperAdapter newsAdapter;
    /**
     * Starts at 1; a non-empty page-1 reply sets it to 2, so the next load-more asks for page 2.
     */
    private int pageNum = 1;


    @Override
    public void initView() {
        viewHeader.setTitle("报纸阅读");
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                mPresenter.getInfos(pageNum);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvInfos.setLayoutManager(manager);
        newsAdapter = new NewsPaperAdapter(context, newList);
        rvInfos.setAdapter(newsAdapter);
        newsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getInfos(pageNum);
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getInfos(pageNum);
    }

    @Override
    protected NewsPaperPresenter createPresenter() {
        return new NewsPaperPresenter(this);
    }

    @Override
    public void onGetInfos(NewsPaperListModle modle) {
        srlView.setRefreshing(false);
        List<NewsPaperListModle.DataBean.ListBean> lists = modle.getData().getList();
        // On page 1 an empty reply shows the empty state and clears the list; on later pages it
        // keeps the content visible and only ends load-more.
        if (lists.size() == 0) {
            if (pageNum == 1) {
                mStateView.showEmpty();
                newsAdapter.setNewData(lists);
            } else
                mStateView.showContent();
            newsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            if (pageNum == 1)
                newsAdapter.setNewData(lists);
            else {
                newsAdapter.addData(lists);
                // Redraws the whole list after appending.
                newsAdapter.notifyDataSetChanged();
            }
            newsAdapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onError() {
        mStateView.showContent();
        srlView.setRefreshing(false);
        // Marks load-more as failed; pageNum is unchanged, so the next load-more requests the same
        // page again.
        newsAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }
}
