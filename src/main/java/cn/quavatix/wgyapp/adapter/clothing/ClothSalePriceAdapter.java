/*
 * Lists one sale price per store. For each SalePriceBean it puts the store code into the key text
 * and the sale price into the value text of an item_cloth_price row. Only text is set and no
 * listeners are attached, so the rows are display-only. The holder's views come from ButterKnife
 * when the holder is created.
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

public class ClothSalePriceAdapter extends BaseQuickAdapter<ClothDetailsModle.DataBean.SalePriceBean, ClothSalePriceAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public ClothSalePriceAdapter(Context context, List<ClothDetailsModle.DataBean.SalePriceBean> list) {
        // Uses the same row layout as the other price adapters, so the ids tv_key and tv_value
        // must stay in item_cloth_price for the binding to find them.
        super(R.layout.item_cloth_price, list);
        this.context = context;
    }

    /**
     * Both texts are rewritten on each bind, so a recycled row cannot show the previous bean; the
     * getters' results appear exactly as returned.
     */
    @Override
    protected void convert(MyViewHolder myViewHolder, ClothDetailsModle.DataBean.SalePriceBean salePriceBeanList) {
        //店铺
        myViewHolder.tvKey.setText(salePriceBeanList.getDeptCode());
        //售价
        myViewHolder.tvValue.setText(salePriceBeanList.getSalePrice());
    }

    /**
     * The binding assigns both fields by id, which is why they are package-visible rather than
     * private.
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
