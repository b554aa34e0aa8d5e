/*
 * Shows a list of image URL strings, one image per item, from the classroom_image_item layout.
 * Each bind hands the URL and the holder's bound image view to ImageUtils.loadImgCirNormal.
 * ClassRoomAdapter creates one of these for each lecture row's thumbnail grid.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClassRootImgAdapter extends BaseQuickAdapter<String, ClassRootImgAdapter.MyViewHolder> {
    private Context context;

    public ClassRootImgAdapter(Context context, List<String> data) {
        super(R.layout.classroom_image_item, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, String url) {
        // Each bind passes this item's URL with the holder's view as target, so a recycled holder
        // is pointed at the new image.
        ImageUtils.loadImgCirNormal(context,url, holder.essayItemImage);
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.essay_item_image)
        ImageView essayItemImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
