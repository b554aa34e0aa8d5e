/*
 * Shows CardFaceListModle list items in rows inflated from item_cardface_list, copying each item's
 * goods code, name and its two numbers into text views. Each row's holder gets its views through
 * ButterKnife when it is constructed. Because of this, convert can use the fields directly, with
 * no lookups per bind.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.CardFaceListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CardFaceAdapter extends BaseQuickAdapter<CardFaceListModle.DataBean.ListBean, CardFaceAdapter.MyViewHolder> {


    public CardFaceAdapter(List<CardFaceListModle.DataBean.ListBean> list) {
        super(R.layout.item_cardface_list, list);
    }

    @Override
    protected void convert(MyViewHolder helper, CardFaceListModle.DataBean.ListBean item) {
        // Each row is filled in a fixed order from the item's getters. Nothing else in the row is
        // changed, so no state is left over from a recycled row.
        helper.tv_code.setText(item.getGoods_code());
        helper.tv_name.setText(item.getGoods_name());
        helper.tv_width.setText(item.getNum1());
        helper.tv_height.setText(item.getNum2());
    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_width)
        TextView tv_width;
        @BindView(R.id.tv_height)
        TextView tv_height;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
