/*
 * Shows the pictures of a goods certificate, one per row: convert hands each picture URL to
 * ImageUtils.loadImage with the stored context and the row's ImageView, and puts the picture's
 * expiry value in the text view. Unlike the other list adapters here, it has no load-more support.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsIdcardImgAdapter extends BaseQuickAdapter<GoodsIdcardDetailsModle.DataBean.CertificatesBean.PicturesBean, GoodsIdcardImgAdapter.MyViewHolder> {
    /**
     * Context passed in at construction; convert needs it for image loading.
     */
    private Context context;

    public GoodsIdcardImgAdapter(Context context, List<GoodsIdcardDetailsModle.DataBean.CertificatesBean.PicturesBean> data) {
        super(R.layout.item_idcard_details_img, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, GoodsIdcardDetailsModle.DataBean.CertificatesBean.PicturesBean item) {
        ImageUtils.loadImage(context,item.getUrl(),myViewHolder.ivImg);
        // The text under the picture is the expiry value from getExpireAt.
        myViewHolder.tvName.setText(item.getExpireAt());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
