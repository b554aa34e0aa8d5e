/*
 * Holds the count input and its container for a goods row, plus the goods id that GoodsProvider
 * sets on each bind.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList.two.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.quavatix.wgyapp.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsViewHolder extends BaseViewHolder {
    LinearLayout item_goods_number_box;
    EditText editText;

    int GoodsId;

    public GoodsViewHolder(View view) {
        super(view);

        // Both views are looked up once per holder, so later rebinds can reuse them.
        item_goods_number_box = view.findViewById(R.id.item_goods_number_box);
        editText = view.findViewById(R.id.item_goods_number);
    }
}
