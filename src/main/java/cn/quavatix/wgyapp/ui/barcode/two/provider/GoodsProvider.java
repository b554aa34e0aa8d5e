/*
 * Binds a goods node's barcode, name, unit and pack texts into the item_node_goods row of a
 * node-based list.
 */
package cn.quavatix.wgyapp.ui.barcode.two.provider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.barcode.two.GoodsNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 作用：商品数据节点provider
 */
public class GoodsProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 2 pairs this provider with goods nodes; the shelves provider uses 1, so the
        // two values must stay distinct.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_goods;

    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast fails for any node that is not a GoodsNode; a null node leaves the row's texts
        // as they were.
        GoodsNode node = (GoodsNode) data;
        if (node != null){

            helper.setText(R.id.item_barcode,node.getBarcode());
            helper.setText(R.id.item_goods_name,node.getGoodsName());
            helper.setText(R.id.textView24,node.getUnit());
            helper.setText(R.id.textView25,node.getPack());

        }

    }
}
