/*
 * Lists headline news items with load-more support. convert loads the cover picture through
 * ImageUtils into the row's image view and copies the title, content and creation time into text
 * views. It shows the tag icon only for items whose isLooked value is 0. Views come from
 * ButterKnife binding in the holder constructor.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HeaderLineAdapter extends BaseQuickAdapter<RespondHeadlineNewsEntity.DataBean.ListBean, HeaderLineAdapter.MyViewHolder> implements LoadMoreModule {
    /**
     * Kept for image loading in convert.
     */
    private Context context;

    public HeaderLineAdapter(Context context, List<RespondHeadlineNewsEntity.DataBean.ListBean> data) {
        super(R.layout.headline_item, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, RespondHeadlineNewsEntity.DataBean.ListBean item) {
        ImageUtils.loadImgCirNormal(context, item.getCoverPic(), myViewHolder.ivPic);
        myViewHolder.tvTitle.setText(item.getTitle());
        myViewHolder.tvContent.setText(item.getContent());
        myViewHolder.tvCreateTime.setText(item.getCreateTime());
        // Both visibility branches are needed because holders are recycled: a row whose isLooked
        // is not 0 must hide a tag left visible by an earlier item.
        if (item.getIsLooked() == 0){
            myViewHolder.ivTag.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.ivTag.setVisibility(View.GONE);
        }

    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_createTime)
        TextView tvCreateTime;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
