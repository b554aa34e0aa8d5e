/*
 * Shows a list of newspaper entries in a RecyclerView, each row with a cover image, a title and an
 * intro. The base adapter inflates item_newspaper for each row and calls convert with the row's
 * holder and its list item. convert fills the views that ButterKnife bound in MyViewHolder and
 * attaches a click listener that opens the details screen. Load-more paging comes from the
 * LoadMoreModule interface.
 */
package cn.quavatix.wgyapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.NewsPaperListModle;
import cn.quavatix.wgyapp.ui.newspaper.details.NewsPDetailsActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewsPaperAdapter extends BaseQuickAdapter<NewsPaperListModle.DataBean.ListBean, NewsPaperAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;

    public NewsPaperAdapter(Context context, List<NewsPaperListModle.DataBean.ListBean> data) {
        super(R.layout.item_newspaper, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, final NewsPaperListModle.DataBean.ListBean item) {
        ImageUtils.loadImgCirNormal(context, item.getCoverPic(), helper.iv_bg);
        helper.tvTitle.setText(item.getTitle());
        helper.tvContent.setText(item.getIntro());
        // The lambda captures this item, so a tap on a recycled row opens whichever item was bound
        // to it last. It passes the news id and the photo list as the extras "newsId" and
        // "photos".
        helper.llRoot.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsPDetailsActivity.class);
            intent.putExtra("newsId", item.getNewsId());
            intent.putStringArrayListExtra("photos", item.getPhotos());
            // context is cast to Activity here, so the adapter relies on being built with an
            // Activity. The start is skipped when OtherUtils.isDestroy reports that Activity as
            // gone.
            if (!OtherUtils.isDestroy((Activity) context)) {
                context.startActivity(intent);
            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        MyViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from view at construction, before convert ever reads
            // them.
            ButterKnife.bind(this, view);
        }
    }
}
