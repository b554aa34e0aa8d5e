/*
 * Binds the activity's header and container fields to their views by id. unbind later nulls those
 * fields and detaches the binding from the activity. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails at binding time rather than later.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryAddShelvesActivity_ViewBinding implements Unbinder {
    private InventoryAddShelvesActivity target;

    @UiThread
    public InventoryAddShelvesActivity_ViewBinding(InventoryAddShelvesActivity target) {
        // The window's decor view serves as the search root, so every view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InventoryAddShelvesActivity_ViewBinding(InventoryAddShelvesActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        InventoryAddShelvesActivity target = this.target;
        // A second unbind fails fast here because target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.container = null;
    }
}
