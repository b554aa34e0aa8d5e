/*
 * Butter Knife binding for the list activity. The constructors find the required header bar in the
 * given view, which defaults to the window's decor view, and assign it to viewHeader. unbind
 * clears that field and the target.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryListActivity_ViewBinding implements Unbinder {
    private InventoryListActivity target;

    public InventoryListActivity_ViewBinding(InventoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InventoryListActivity_ViewBinding(InventoryListActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    }

    @Override
    public void unbind() {
        InventoryListActivity target = this.target;
        // Calling unbind twice throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
    }
}
