/*
 * Shows a list of image URLs, one per item_repair_img row. BaseQuickAdapter builds a MyViewHolder
 * for each row and calls convert with the URL string. convert hands the loading to ImageUtils.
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

public class RepairImgAdapter extends BaseQuickAdapter<String, RepairImgAdapter.MyViewHolder> {

    /**
     * Passed to ImageUtils on every bind; it is the context given at construction.
     */
    private Context context;

    public RepairImgAdapter(Context context, List<String> data) {
        super(R.layout.item_repair_img, data);
        this.context = context;
    }


    @Override
    protected void convert(MyViewHolder holder, String imgUrl) {
        // The holder's image view is reused across rows, so each bind must load into it again with
        // the new URL.
        ImageUtils.loadImgCirNormal(context,imgUrl,holder.iv_img);
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
