/*
 * Lists one distribution price per store. For each DistPriceBean it writes the store code into the
 * key text and the price into the value text of an item_cloth_price row. convert sets only text
 * and adds no listeners, so the rows are display-only. ButterKnife supplies the holder's views at
 * construction.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ClothDetailsModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClothDistPriceAdapter extends BaseQuickAdapter<ClothDetailsModle.DataBean.DistPriceBean, ClothDistPriceAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public ClothDistPriceAdapter(Context context, List<ClothDetailsModle.DataBean.DistPriceBean> list) {
        super(R.layout.item_cloth_price, list);
        this.context = context;
    }

    /**
     * Both texts are rewritten on every bind, so a recycled row shows only the current bean; there
     * are no listeners to reset.
     */
    @Override
    protected void convert(MyViewHolder myViewHolder, ClothDetailsModle.DataBean.DistPriceBean distPriceBeanList) {
        //店铺
        myViewHolder.tvKey.setText(distPriceBeanList.getDeptCode());
        // The getter's result is passed straight to setText, so the price appears exactly as
        // returned, with no formatting added here.
        myViewHolder.tvValue.setText(distPriceBeanList.getDistPrice());
    }

    /**
     * The binding assigns both fields by id, so the item_cloth_price layout has to keep tv_key and
     * tv_value.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
