/*
 * Shows a paged list of headline news with a banner header of up to six cover images, and opens a
 * tapped item's detail page in a web view activity. The presenter fetches pages by a cursor held
 * in newsId: zero asks for the first page, and after every non-empty page the cursor moves to the
 * last item's newsId, so each load-more request continues after what is already shown. Responses
 * come back through onGetNewsSucce. It either replaces the list and banner on the first page or
 * appends on later pages, and it tells the adapter's load-more module whether more may follow.
 */
package cn.quavatix.wgyapp.ui.mainPage.headline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.HeaderLineAdapter;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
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

public class HeadlineActivity extends BaseActivity<HeadlinePresenter> implements IHeadlineView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private HeaderLineAdapter headerLineAdapter;
    /**
     * Paging cursor; it stays 0 until the first non-empty page arrives, which is how
     * onGetNewsSucce tells a first page from a later one.
     */
    private int newsId;

    /**
     * Holds up to the first six items of the first page, shown as the banner; it is refilled only
     * when a first page arrives.
     */
    private List<RespondHeadlineNewsEntity.DataBean.ListBean> mBannerList = new ArrayList<>();
    private List<RespondHeadlineNewsEntity.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    public void initView() {
        viewHeader.setTitle("公司新闻");

        headerLineAdapter = new HeaderLineAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(headerLineAdapter);

        // The banner lives in an inflated header view rather than in the activity layout, so
        // xBanner is looked up here and is not bound by field injection; loadBanner relies on this
        // having run.
        View view = LayoutInflater.from(context).inflate(R.layout.item_header_banner, null);
        xBanner = view.findViewById(R.id.headline_banner);

        headerLineAdapter.addHeaderView(view);
        // Load-more asks for the page after the current cursor; the response handler is what
        // advances the cursor.
        headerLineAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getHeadlineNews(newsId);
            }
        });
        headerLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the tapped item from the adapter's own data so it matches what is on
                // screen.
                RespondHeadlineNewsEntity.DataBean.ListBean listBean = headerLineAdapter.getData().get(position);
                // The detail URL carries the item's newsId and the current token as query
                // parameters.
                String pageUrl = ApiService.BaseURL + "/api/v1/headlineNews/detail?newsId=" + listBean.getNewsId() + "&t=" + TokenUtils.getToken();

                Bundle bundle = new Bundle();
                bundle.putString("page_url", pageUrl);
                bundle.putString("page_title", "集团头条");
                OtherUtils.openActivity(context, H5Activity.class, bundle);

                // Marks the item as read locally and redraws the list so its row reflects the
                // change.
                listBean.setIsLooked(1);
                headerLineAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        // The loading state stays up until a response reaches onGetNewsSucce, which switches to
        // content.
        mStateView.showLoading();
        mPresenter.getHeadlineNews(newsId);
    }

    @Override
    protected HeadlinePresenter createPresenter() {
        return new HeadlinePresenter(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetNewsSucce(RespondHeadlineNewsEntity entity) {
        mStateView.showContent();
        List<RespondHeadlineNewsEntity.DataBean.ListBean> list = entity.getData().getList();
        // Cursor 0 means this is the first page. Example: a first page of 10 items whose last
        // newsId is 57 puts items 0 to 5 in the banner, shows all 10 in the list, and sets the
        // cursor to 57 for the next load-more.
        if (newsId == 0) {
            mBannerList.clear();
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    mBannerList.add(list.get(i));
                }
            } else {
                mBannerList.addAll(list);
            }
            loadBanner();
            headerLineAdapter.setNewData(list);
            // An empty page ends load-more; otherwise the cursor moves to the last item's newsId.
            if (list.size() == 0) {
                headerLineAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                headerLineAdapter.getLoadMoreModule().loadMoreComplete();
                this.newsId = list.get(list.size() - 1).getNewsId();
            }
        } else {
            if (list.size() == 0) {
                headerLineAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                headerLineAdapter.getLoadMoreModule().loadMoreComplete();
                this.newsId = list.get(list.size() - 1).getNewsId();
            }
            // Later pages are appended after the cursor and load-more state are updated, and the
            // banner is left unchanged.
            headerLineAdapter.addData(list);
        }


    }

    /**
     * Banner inside the list header, assigned in initView.
     */
    XBanner xBanner;

    private void loadBanner() {
        xBanner.setBannerData(mBannerList);
        // Each banner page casts its model back to a news item and loads that item's cover picture
        // into the page's ImageView.
        xBanner.loadImage((banner, model, view, position) -> {
            RespondHeadlineNewsEntity.DataBean.ListBean bannersBean = (RespondHeadlineNewsEntity.DataBean.ListBean) model;
            ImageUtils.loadImage260x260(context, bannersBean.getCoverPic(), (ImageView) view);
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.headline_fragment;
    }
}
