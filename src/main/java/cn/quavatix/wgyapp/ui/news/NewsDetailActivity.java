/*
 * initView reads the news id; initData shows the loading state and requests the item through
 * Retrofit, switching to content and calling showNews on a success reply, or to the empty state on
 * any other reply or on failure. showNews fills the title, time and text and rebuilds the picture
 * column from scratch, one full-width ImageView per picture, so showing again does not duplicate
 * pictures. No presenter is used; the request goes straight through HttpUtils.
 */
package cn.quavatix.wgyapp.ui.news;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One group news item. The "newsNumber" extra is the news id; the item is read through the
 * message detail request with type "news", and shown as title, time, text (which may be HTML) and
 * its pictures.
 */
public class NewsDetailActivity extends BaseActivity {

    private TopTitleBar viewHeader;
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvContent;
    private LinearLayout llPics;

    /**
     * Defaults to 0 when the extra is missing, and the request then asks for the id "0".
     */
    private int newsNumber;

    @Override
    public void initView() {
        viewHeader = findViewById(R.id.view_header);
        tvTitle = findViewById(R.id.tv_news_title);
        tvTime = findViewById(R.id.tv_news_time);
        tvContent = findViewById(R.id.tv_news_content);
        llPics = findViewById(R.id.ll_news_pics);
        viewHeader.setTitle("集团新闻");
        newsNumber = getIntent().getIntExtra("newsNumber", 0);
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        // The id is sent as its decimal string, e.g. 42 as "42".
        HttpUtils.getInventoryRequest().getMassageDetail(TokenUtils.getToken(), "news", String.valueOf(newsNumber)).enqueue(new Callback<RespondMassageDetailEntity>() {
            @Override
            public void onResponse(Call<RespondMassageDetailEntity> call, Response<RespondMassageDetailEntity> response) {
                RespondMassageDetailEntity entity = response.body();
                // Success needs a body, the success code and a data block; any one missing shows
                // the empty state instead of a half-filled page.
                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE && entity.getData() != null) {
                    mStateView.showContent();
                    showNews(entity.getData());
                } else {
                    mStateView.showEmpty();
                }
            }

            @Override
            public void onFailure(Call<RespondMassageDetailEntity> call, Throwable t) {
                mStateView.showEmpty();
            }
        });
    }

    private void showNews(RespondMassageDetailEntity.DataBean data) {
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreateTime());
        String content = data.getContent();
        // Null or empty text is shown as empty without going through the HTML parser.
        if (TextUtils.isEmpty(content)) {
            tvContent.setText("");
        } else {
            // FROM_HTML_MODE_LEGACY separates block elements such as paragraphs with blank lines.
            tvContent.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        // Cleared before the null check, so a reply without pictures also removes the pictures of
        // an earlier showing.
        llPics.removeAllViews();
        List<String> thumbpic = data.getThumbpic();
        if (thumbpic == null) {
            return;
        }
        for (String pic : thumbpic) {
            ImageView imageView = new ImageView(context);
            // Full width with wrap_content height, together with adjustViewBounds, lets each
            // picture keep its aspect ratio within the column width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every picture, the first included, gets the same top margin from
            // news_detail_pic_space.
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.news_detail_pic_space);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
            llPics.addView(imageView);
            ImageUtils.loadImage(context, pic, imageView);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_news_detail_info;
    }
}
