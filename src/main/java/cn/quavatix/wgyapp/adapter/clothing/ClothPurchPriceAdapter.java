/*
 * Writes each PurchPriceBean's store code into the key text and its purchase price into the value
 * text. No click handling is added, so the rows are display-only. The list given to the
 * constructor goes to BaseQuickAdapter, which calls convert for each row it binds. ButterKnife
 * fills the holder's two text views when the holder is built.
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

/**
 * One row per store with its purchase price. It shares the item_cloth_price layout with
 * ClothDistPriceAdapter and ClothSalePriceAdapter.
 */
public class ClothPurchPriceAdapter extends BaseQuickAdapter<ClothDetailsModle.DataBean.PurchPriceBean, ClothPurchPriceAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public ClothPurchPriceAdapter(Context context, List<ClothDetailsModle.DataBean.PurchPriceBean> list) {
        // The row layout is looked up by the holder's binding through tv_key and tv_value, so
        // item_cloth_price must keep both ids.
        super(R.layout.item_cloth_price, list);
        this.context = context;
    }

    /**
     * Every bind overwrites both texts, so a recycled row shows only the current bean's values,
     * and with no listeners there is nothing left over to clear.
     */
    @Override
    protected void convert(MyViewHolder myViewHolder, ClothDetailsModle.DataBean.PurchPriceBean purchPriceBeanList) {
        //店铺
        myViewHolder.tvKey.setText(purchPriceBeanList.getDeptCode());
        //进价
        myViewHolder.tvValue.setText(purchPriceBeanList.getPurchPrice());
    }

    /**
     * The fields are package-visible so that the generated binding class can assign them from its
     * constructor.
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
