/*
 * Butter Knife binding for the edit activity. The constructors look up the header bar and the
 * container in the given view, which defaults to the window's decor view, and assign them to the
 * activity's fields. Lookup fails if either view is missing or has the wrong type. unbind clears
 * both fields and the target reference.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryEditGoodsNumActivity_ViewBinding implements Unbinder {
    private InventoryEditGoodsNumActivity target;

    public InventoryEditGoodsNumActivity_ViewBinding(InventoryEditGoodsNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryEditGoodsNumActivity_ViewBinding(InventoryEditGoodsNumActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        InventoryEditGoodsNumActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.container = null;
    }
}
