package cn.quavatix.wgyapp.ui.barcode.two;

import cn.quavatix.wgyapp.ui.barcode.two.provider.GoodsProvider;
import cn.quavatix.wgyapp.ui.barcode.two.provider.ShelvesProvider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Two-level list: shelves (view type 1) with their goods (view type 2) below them. Each level is
 * drawn by its provider.
 */
public class NodeTwoAdapter extends BaseNodeAdapter {

    public NodeTwoAdapter() {
        super(null);
        addNodeProvider(new ShelvesProvider());
        addNodeProvider(new GoodsProvider());
    }

    /**
     * Shelves are type 1 and every other node is a goods row, type 2, matching the providers'
     * getItemViewType.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ShelvesNode) {
            return 1;
        }
        return 2;
    }
}
