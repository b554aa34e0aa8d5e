/*
 * Builds the home page: a banner carousel, two fixed grids of feature entries, and a flipper of
 * recommended headline titles that opens the full headline list when tapped. initView first fills
 * the banner and headlines from JSON cached in shared preferences, so content can show before the
 * network answers. initData then asks the presenter for fresh banners and headlines. Each
 * successful response replaces the shown data and overwrites the cached JSON under the same key,
 * banners or homeNews, that initView reads on the next start.
 */
package cn.quavatix.wgyapp.ui.mainPage.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.BigActivityAdapter;
import cn.quavatix.wgyapp.adapter.SmallActivityAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;
import cn.quavatix.wgyapp.ui.mainPage.headline.HeadlineActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.google.gson.Gson;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MainPageFragment extends BaseFragment<HomePresenter> implements IHomeView {


    @BindView(R.id.banner)
    XBanner xBanner;
    @BindView(R.id.first_recyclerView)
    RecyclerView firstRecyclerView;
    @BindView(R.id.iv_group_top)
    ImageView ivGroupTop;
    @BindView(R.id.iv_group_right)
    ImageView ivGroupRight;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.second_recyclerView)
    RecyclerView secondRecyclerView;
    @BindView(R.id.headline_include)
    RelativeLayout headline_include;

    /**
     * Image loader handed to the banner in initBanner.
     */
    private XBanner.XBannerAdapter xBannerAdapter;
    private List<RespondBannersEntity.DataBean.ListBean> bannerList = new ArrayList<>();
    /**
     * Headline titles shown in the flipper; initNews may replace this with the list read from the
     * cache.
     */
    private List<RespondHeadlineNewsRecommendEntity.DataBean.ListBean> newList = new ArrayList<>();


    @Override
    protected void firstInitData() {
    }

    @Override
    public void onError() {

    }

    @Override
    public void initView(View view) {
        // Tints the right-hand group icon with a fixed colour.
        ivGroupRight.setColorFilter(0xff999999);
        initBanner();
        initRecyclerView();
        initNews();
    }

    @Override
    public void initData() {
        // The two requests are independent; each response updates only its own part of the page.
        mPresenter.getBanners();
        mPresenter.getHeadlineNewsRecommend();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_main_page;
    }

    @Override
    public void onGetBanner(RespondBannersEntity entity) {
        List<RespondBannersEntity.DataBean.ListBean> list = entity.getData().getList();
        // Clears before adding so the fresh list replaces, rather than extends, whatever the cache
        // supplied.
        bannerList.clear();
        bannerList.addAll(list);
        xBanner.setBannerData(bannerList);
        // Caches the whole response as JSON so initBanner can show it on the next start.
        SPUtils.put(getActivity(), "banners", new Gson().toJson(entity));
    }

    @Override
    public void onGetNewsSucce(RespondHeadlineNewsRecommendEntity entity) {
            // Replaces the titles, rebuilds the flipper pages, then caches the response for
            // initNews.
            newList.clear();
            List<RespondHeadlineNewsRecommendEntity.DataBean.ListBean> list = entity.getData().getList();
            newList.addAll(list);
            loadNewsItem();
            SPUtils.put(getActivity(), "homeNews", new Gson().toJson(entity));
    }


    /**
     * 初始化顶部轮播图
     */
    private void initBanner() {
        String banners = (String) SPUtils.get(getActivity(), "banners", "");
        // The null checks leave the list empty when nothing usable is cached.
        RespondBannersEntity bannersEntity = new Gson().fromJson(banners, RespondBannersEntity.class);
        if (bannersEntity != null && bannersEntity.getData() != null) {
            bannerList.addAll(bannersEntity.getData().getList());
        }
        xBanner.setBannerData(bannerList);

        // Each banner page casts its model back to a banner item and loads that item's image into
        // the page's ImageView.
        xBannerAdapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RespondBannersEntity.DataBean.ListBean bannersBean = (RespondBannersEntity.DataBean.ListBean) model;
                ImageUtils.loadImage260x260Circular(getActivity(), bannersBean.getXBannerUrl(), ((ImageView) view), 20);
            }
        };
        xBanner.loadImage(xBannerAdapter);
    }

    private void initRecyclerView() {

        // 第一个图标RecyclerView
        List<ActivityEntry> firstActivity = new ArrayList<>();
        firstActivity.add(new ActivityEntry("董事长随笔", R.mipmap.love));
        firstActivity.add(new ActivityEntry("集团新闻", R.mipmap.groupnews));
        firstActivity.add(new ActivityEntry("董事长讲堂", R.drawable.classroom1));
        firstActivity.add(new ActivityEntry("爱的传递", R.mipmap.sendlove));
        // Four columns for four entries, so the first grid is a single row.
        GridLayoutManager firstLayoutManager = new GridLayoutManager(getContext(), 4);
        // Nested scrolling is turned off so these grids do not handle nested scroll events
        // themselves.
        firstRecyclerView.setNestedScrollingEnabled(false);
        firstRecyclerView.setLayoutManager(firstLayoutManager);
        SmallActivityAdapter firstAdapter = new SmallActivityAdapter(getActivity(), firstActivity);
        firstRecyclerView.setAdapter(firstAdapter);

        // 第二个图标RecyclerView
        List<ActivityEntry> secondActivity = new ArrayList<>();
        // Each entry here also carries a colour value, unlike the entries of the first grid.
        secondActivity.add(new ActivityEntry("企业文化", R.mipmap.warning, 0xffff6666));
        secondActivity.add(new ActivityEntry("规章制度", R.mipmap.manual, 0xff66CB33));
        secondActivity.add(new ActivityEntry("报纸阅读", R.drawable.icon_newspaper, 0xff34CCCB));
        secondActivity.add(new ActivityEntry("顾客投诉", R.mipmap.complain, 0xff65CC66));
        secondActivity.add(new ActivityEntry("员工建议", R.mipmap.feedback, 0xff0099FF));
        secondActivity.add(new ActivityEntry("每日分享", R.mipmap.sharedaily, 0xfffecc66));
        secondActivity.add(new ActivityEntry("巡场系统", R.drawable.workbench_patrol, 0xff3299CC));
        secondActivity.add(new ActivityEntry("商品盘点", R.drawable.workbench_check, 0xffFF9900));
        secondActivity.add(new ActivityEntry("培训学习", R.mipmap.training, 0xff3299FF));

        // Three columns for nine entries gives three rows, with a GridDecoration spacing of 10
        // between cells.
        GridLayoutManager secondLayoutManager = new GridLayoutManager(getContext(), 3);
        secondRecyclerView.setNestedScrollingEnabled(false);
        secondRecyclerView.setLayoutManager(secondLayoutManager);
        int eachSpace = 10;
        secondRecyclerView.addItemDecoration(new GridDecoration(eachSpace));

        BigActivityAdapter secondAdapter = new BigActivityAdapter(getActivity(), secondActivity);
        secondRecyclerView.setAdapter(secondAdapter);
    }

    /**
     * 初始换新闻部分
     */
    private void initNews() {
        viewFlipper.clearFocus();

        String homeNews = (String) SPUtils.get(getActivity(), "homeNews", "");
        RespondHeadlineNewsRecommendEntity newsEntity = new Gson().fromJson(homeNews, RespondHeadlineNewsRecommendEntity.class);
        if (newsEntity != null && newsEntity.getData() != null) {
            // Uses the cached list in place of the empty starting list.
            newList = newsEntity.getData().getList();
        }

        loadNewsItem();
        // Tapping the headline section opens the full headline list screen.
        headline_include.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), HeadlineActivity.class));
            
        });
        // Starts cycling through the pages built by loadNewsItem.
        viewFlipper.startFlipping();
    }

    /**
     * 加载新闻中部元素
     */
    private void loadNewsItem() {
        // Hides the whole headline section when there are no titles.
        if (newList.size() > 0) {
            headline_include.setVisibility(View.VISIBLE);
        } else {
            headline_include.setVisibility(View.GONE);
        }
        int i = 0;
        // Clears old pages first, so a refresh does not append new pages after the cached ones.
        viewFlipper.removeAllViews();
        // Each page holds two titles. Example: five titles make three pages holding titles 0 and
        // 1, titles 2 and 3, and title 4 alone, where the second text view keeps its layout value.
        while (i < newList.size()) {
            View layout = LayoutInflater.from(getContext()).inflate(R.layout.headline_mainpage_item, null);

            TextView textView = layout.findViewById(R.id.headline_text);
            textView.setText(newList.get(i).getTitle());

            if (i + 1 < newList.size()) {
                TextView textView2 = layout.findViewById(R.id.headline_text1);
                textView2.setText(newList.get(i + 1).getTitle());
            }
            viewFlipper.addView(layout);
            i = i + 2;
        }
    }
}
