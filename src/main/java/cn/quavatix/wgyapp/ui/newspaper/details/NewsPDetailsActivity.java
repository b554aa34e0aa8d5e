/*
 * Shows one newspaper issue as a banner of photos passed in the launching intent, above a paged
 * list of the issue's articles. initData reads the photo list and the issue id, fills the banner
 * and requests page 1. Load-more requests the current page. onGetNewsSucce replaces or appends the
 * list and advances the counter on non-empty replies. Tapping an article opens it in H5Activity by
 * URL, and tapping a banner image opens PhotoViewActivity at that image.
 */
package cn.quavatix.wgyapp.ui.newspaper.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.NewsPDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.NewsPaperArtListModle;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class NewsPDetailsActivity extends BaseActivity<NewsPPresenter> implements INewsPView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    /**
     * Replaced by the intent's "photos" list in initData; both loadBanner and the banner click
     * handler read it.
     */
    private ArrayList<String> mBannerList = new ArrayList<>();
    private XBanner xBanner;
    /**
     * This field starts at 1, so the first request sends 1. Each non-empty reply adds one,
     * and the page == 1 checks compare against this counter.
     */
    private int page = 1;
    private List<NewsPaperArtListModle.DataBean.ListBean> mList = new ArrayList<>();
    private NewsPDetailsAdapter adapter;
    /**
     * Issue id read from the intent in initData and sent with every page request.
     */
    private int newsId;


    @Override
    public void initView() {
        viewHeader.setTitle("本期内容");
        adapter = new NewsPDetailsAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);

        // The banner is added as an adapter header so it scrolls together with the articles.
        View bannerView = LayoutInflater.from(context).inflate(R.layout.item_header_banner, null);
        xBanner = bannerView.findViewById(R.id.headline_banner);
        adapter.addHeaderView(bannerView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getNewsPaperArtList(newsId, page);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //文章详情
                String url = "https://h5.newsapp.example/newspaper/detail?articleId="
                        + ((NewsPaperArtListModle.DataBean.ListBean) NewsPDetailsActivity.this.adapter.getData().get(
                        position)).getArticleId() + "&t=" + TokenUtils.getToken();
                // The URL carries the clicked article's id and the current token. H5Activity
                // receives it under "page_url", with the title under "page_title".
                Bundle bundle = new Bundle();
                bundle.putString("page_url", url);
                bundle.putString("page_title", "本篇内容");
                OtherUtils.openActivity(context, H5Activity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded: the banner stays empty and no request is sent.
        if (bundle != null) {
            mBannerList = bundle.getStringArrayList("photos");
            loadBanner();
            // getInt yields 0 when "newsId" is absent.
            newsId = bundle.getInt("newsId");
            // The loading state stays until a reply or a failure arrives.
            mStateView.showLoading();
            mPresenter.getNewsPaperArtList(newsId, page);
        }
    }

    @Override
    protected NewsPPresenter createPresenter() {
        return new NewsPPresenter(this);
    }

    @Override
    public void onGetNewsSucce(NewsPaperArtListModle modle) {
        mStateView.showContent();
        List<NewsPaperArtListModle.DataBean.ListBean> lists = modle.getData().getList();
        // The showContent call above is overridden by showEmpty when the first page comes back
        // empty.
        if (lists.size() == 0) {
            if (page == 1) {
                mStateView.showEmpty();
                adapter.setNewData(lists);
            } else
                mStateView.showContent();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            if (page == 1)
                adapter.setNewData(lists);
            else {
                adapter.addData(lists);
                // Redraws the whole list, header included, after appending.
                adapter.notifyDataSetChanged();
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            page++;
        }
    }

    @Override
    public void onError() {
        // page is not advanced here, so a later load-more requests the same page again.
        mStateView.showContent();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.headline_fragment;
    }

    private void loadBanner() {
        xBanner.setData(mBannerList, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner page loads the URL at its own position into that page's view through
                // the 260x260 image helper.
                ImageUtils.loadImage260x260(context, mBannerList.get(position),
                        (ImageView) view);
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //查看多图
                Bundle bundle = new Bundle();
                // PhotoViewActivity gets the full URL list and the tapped index, so it can open at
                // that image.
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("urls", mBannerList);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }
}
