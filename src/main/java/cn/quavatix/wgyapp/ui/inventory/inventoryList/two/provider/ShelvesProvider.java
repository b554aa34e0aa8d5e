/*
 * Renders a shelf header row in the inventory tree, using view type 1. Each row shows its title
 * and an arrow that reflects whether the shelf is expanded.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList.two.provider;

import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.two.ShelvesNode;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShelvesProvider extends BaseNodeProvider {
    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        View root = helper.getView(R.id.view_line);
        // The separator line is hidden only for the row at layout position 0, so no line appears
        // above the first shelf.
        if (helper.getLayoutPosition() == 0) {
            root.setVisibility(View.GONE);
        } else {
            root.setVisibility(View.VISIBLE);
        }

        ShelvesNode data = (ShelvesNode) node;
        helper.setText(R.id.title, data.getTitle());
        // Expanded shelves show the arrow_b image and collapsed shelves show arrow_r. The arrow is
        // rebound whenever the row is redrawn.
        if (data.isExpanded()) {
            helper.setImageResource(R.id.iv, R.mipmap.arrow_b);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.arrow_r);
        }
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_shelves;
    }
}
