/*
 * Shows a shelf node as a titled row whose arrow image follows its expanded state, and toggles
 * expansion when the row is tapped.
 */
package cn.quavatix.wgyapp.ui.barcode.two.provider;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.barcode.two.ShelvesNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 作用：货架数据节点provider
 */
public  class ShelvesProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // View type 1 ties this provider to shelf nodes and must differ from the goods provider's
        // 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_shelves;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ShelvesNode node = (ShelvesNode) data;
        helper.setText(R.id.title,node.getTitle());
        if (node.isExpanded()) {
            helper.setImageResource(R.id.iv, R.mipmap.arrow_b);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.arrow_r);
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

        ShelvesNode node = (ShelvesNode) data;
        if (node.isExpanded()) {

//            1、展开的时候再次点击该项目，折叠该项目
//            2、展开的时候点击其他项目，折叠其他项目
            getAdapter().collapse(position);

        } else {

            // Expanding a collapsed shelf also collapses any other open one, so when shelves are
            // opened only through taps, at most one stays open.
            getAdapter().expandAndCollapseOther(position);

        }



    }

}
