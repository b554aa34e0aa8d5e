/*
 * Shows a paged list of news in a swipe-to-refresh RecyclerView, and before any network reply it
 * shows the first page that was cached earlier. The presenter fetches one page and calls
 * onGetDataSucce. That method replaces the list for page 1 or appends for later pages, then
 * advances the page counter. Pull-to-refresh resets the counter to 1, and load-more requests
 * whatever page the counter holds. Only a non-empty first page is written to the cache under
 * "homeGroupNews", and initView reads it back from there.
 */
package cn.quavatix.wgyapp.ui.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<GroupNewsPresenter> implements IGroupNewsView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.news_list)
    RecyclerView recyclerView;
    @BindView(R.id.newsListRefresh)
    SwipeRefreshLayout refreshLayout;
    private NewsAdapter newsAdapter;
    private List<NewsEntity.DataBean.ListBean> newList = new ArrayList<>();
    /**
     * Next page to request. Trace: it starts at 1, and a non-empty first reply replaces the list
     * and sets it to 2. Load-more then asks for page 2, appends it and sets 3. Empty replies leave
     * it unchanged.
     */
    private int page = 1;

    @Override
    protected GroupNewsPresenter createPresenter() {
        return new GroupNewsPresenter(this);
    }

    @Override
    public void initView(View view) {
        viewHeader.setTitle("新闻");

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getGroupNews(page);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        newsAdapter = new NewsAdapter(getActivity(), newList);
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getGroupNews(page);
            }
        });

        // The null checks skip the cached list when nothing usable was stored or the stored reply
        // has no data part.
        String cache = (String) SPUtils.get(getActivity(), "homeGroupNews", "");
        NewsEntity newsEntity = new Gson().fromJson(cache, NewsEntity.class);
        if (newsEntity!=null&&newsEntity.getData() != null)
            newsAdapter.setNewData(newsEntity.getData().getList());
    }

    @Override
    public void initData() {
        mPresenter.getGroupNews(page);
    }

    @Override
    protected void firstInitData() {
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetDataSucce(NewsEntity newsEntity) {
        refreshLayout.setRefreshing(false);
        List<NewsEntity.DataBean.ListBean> lists = newsEntity.getData().getList();
        // An empty reply ends load-more; on page 1 it also clears the list.
        if (lists.size() == 0) {
            if (page == 1) {
                newsAdapter.setNewData(lists);
            }
            newsAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (page == 1) {
                newsAdapter.setNewData(lists);
                // Stores the whole reply, so initView can restore this first page when the
                // fragment is built again.
                SPUtils.put(getActivity(), "homeGroupNews", new Gson().toJson(newsEntity));
            } else
                newsAdapter.addData(lists);
            newsAdapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_news;
    }
}
