/*
 * Lists study content items in a list that supports load-more paging, showing title, intro and
 * cover image per row. Tapping a row builds an article URL from ApiService.BaseURL, the article id
 * and the token from TokenUtils. The device model string then decides whether the URL goes to an
 * external app through a VIEW intent or to H5Activity in a Bundle.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SystemUtil;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

// 学习内容适配器
public class ContentAdapter extends BaseQuickAdapter<RespondStudyListEntity.DataBean.ContentListBean, ContentAdapter.MyViewHolder> implements LoadMoreModule {

    /**
     * Used to load cover images and to open H5Activity.
     */
    private Context context;

    public ContentAdapter(Context context, List<RespondStudyListEntity.DataBean.ContentListBean> data) {
        super(R.layout.study_content_item, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, RespondStudyListEntity.DataBean.ContentListBean bean) {
        holder.tv_title.setText(bean.getTitle());
        holder.tv_content.setText(bean.getIntro());
        // The cover is loaded into the holder's image view on every bind, so a recycled row is
        // pointed at this bean's picture.
        ImageUtils.loadImage(context, bean.getCoverPic(), holder.iv_pic);

        // 点击跳转H5
        holder.ll_root.setOnClickListener(view -> {
            // The URL is built when the row is tapped, so the token is read then, not at bind
            // time; article id 42 gives BaseURL + "/study/detail.html?articleId=42&t=" + the
            // token.
            String url = ApiService.BaseURL + "/study/detail.html?articleId=" +
                    bean.getArticleId() + "&t=" + TokenUtils.getToken();

            String systemModel = SystemUtil.getSystemModel();
            // contains is case-sensitive. On a match a toast shows the model string, and the URL
            // goes to whatever app handles VIEW for it.
            if(systemModel.contains("vivo")){
                ToastUtils.show(getContext(),systemModel);
                //系统打开
                Intent intent = new Intent();
                // This action string is the same value as Intent.ACTION_VIEW.
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }else {
                // The in-app path sends the URL and title under the page_url and page_title keys
                // through OtherUtils.openActivity.
                Bundle bundle = new Bundle();
                bundle.putString("page_url", url);
                bundle.putString("page_title", bean.getTitle());
                OtherUtils.openActivity(context, H5Activity.class, bundle);
            }
        });
    }
    /**
     * Holder for one study row; ll_root carries the click listener that each bind sets again,
     * replacing the one from the previous item.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
