/*
 * Shows goods rows for a price screen with a name and barcode label, a marker and a selection
 * icon. convert derives the marker's visibility from the goods status and the icon's visibility
 * from the flag. Both use INVISIBLE rather than GONE, so the row keeps its layout whether they are
 * shown or not.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 价格详情
 */
public class GetGoodsListAdapter extends BaseQuickAdapter<GetGoodsListModle.DataBean.ListBean, GetGoodsListAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public GetGoodsListAdapter(Context context, List<GetGoodsListModle.DataBean.ListBean> data) {
        super(R.layout.item_uniform_price, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, GetGoodsListModle.DataBean.ListBean data) {


        // Status is a string compared with "0". A status of "0" shows the marker, and any other
        // string hides it. A null status makes equals throw.
        if (data.getStatus().equals("0")) {
            myViewHolder.viewCir.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.viewCir.setVisibility(View.INVISIBLE);
        }
        // The barcode follows the name in brackets; name Milk and barcode 123 show as "Milk[123]".
        myViewHolder.tvGoodsName.setText(data.getGoodsName() + "[" + data.getBarcode() + "]");

        // Only flag 1 shows the selection icon; 0 or any other value hides it while keeping its
        // space.
        if (data.getFlag() == 1) {
            myViewHolder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ivSelect.setVisibility(View.INVISIBLE);
        }
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.view_cir)
        View viewCir;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
