package cn.quavatix.wgyapp.ui.barcode.two;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * First level of the list: one shelf (or shelf layer) with its title and its goods as children.
 * It can be expanded and collapsed.
 */
public class ShelvesNode extends BaseExpandNode {

    private List<BaseNode> childNode;
    private String title;

    public ShelvesNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
