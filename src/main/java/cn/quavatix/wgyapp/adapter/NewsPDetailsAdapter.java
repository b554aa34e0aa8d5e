/*
 * Binds newspaper article rows, choosing one of three layouts by each item's type so that rows
 * show no picture, one picture or three pictures, and adds the load-more module for paging. Title,
 * content and author are set the same way for every type; only the picture step differs.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.NewsPaperArtListModle;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewsPDetailsAdapter extends BaseMultiItemQuickAdapter<NewsPaperArtListModle.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public NewsPDetailsAdapter(Context context, List<NewsPaperArtListModle.DataBean.ListBean> listBeans) {
        super(listBeans);
        this.context = context;
        // Types 0, 1 and 2 map to the _0, _1 and _3 layouts, and the item's type picks which one a
        // row inflates.
        addItemType(0, R.layout.item_newsp_details_0);
        addItemType(1, R.layout.item_newsp_details_1);
        addItemType(2, R.layout.item_newsp_details_3);


    }
    @Override
    protected void convert(BaseViewHolder helper, NewsPaperArtListModle.DataBean.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_createTime = helper.getView(R.id.tv_createTime);
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContent());
        // The createTime view shows the author.
        tv_createTime.setText(item.getAuthor());

        // 条目类型决定显示的图片数量：0 无图，1 一张，2 三张
        switch (helper.getItemViewType()) {
            case 0:
                break;
            // Type 1 needs at least one photo URL and type 2 at least three, read by index from
            // getPhotos.
            case 1:
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                ImageUtils.loadImgCirNormal(context, item.getPhotos().get(0), iv_pic);
                break;
            case 2:
                ImageView iv_pics = helper.getView(R.id.iv_pic);
                ImageView iv_pics2 = helper.getView(R.id.iv_pic2);
                ImageView iv_pics3 = helper.getView(R.id.iv_pic3);
                // Each picture is loaded through ImageUtils.loadImgCirNormal into its own view,
                // taking the first three photos in order.
                ImageUtils.loadImgCirNormal(context, item.getPhotos().get(0), iv_pics);
                ImageUtils.loadImgCirNormal(context, item.getPhotos().get(1), iv_pics2);
                ImageUtils.loadImgCirNormal(context, item.getPhotos().get(2), iv_pics3);
                break;
        }
    }
}
