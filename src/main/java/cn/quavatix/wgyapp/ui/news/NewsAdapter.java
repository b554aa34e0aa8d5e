package cn.quavatix.wgyapp.ui.news;

import android.content.Context;
import android.content.Intent;

import androidx.core.text.HtmlCompat;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of the group news, in the same row as the headlines: cover, title, summary and time. A tap
 * opens NewsDetailActivity with the news id under "newsNumber".
 */
public class NewsAdapter extends BaseQuickAdapter<NewsEntity.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public NewsAdapter(Context context, List<NewsEntity.DataBean.ListBean> data) {
        super(R.layout.headline_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity.DataBean.ListBean item) {
        ImageUtils.loadImgCirNormal(context, item.getCoverPic(), helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        // The "new" tag belongs to the headlines; group news has no read state.
        helper.setGone(R.id.iv_tag, true);
        // Set on every bind, because holders are reused across items.
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("newsNumber", item.getNewsId());
            context.startActivity(intent);
        });
    }
}
