/*
 * Butter Knife binder for InventoryShelvesCheckActivity: the constructor looks up the header bar
 * and the container by id in the given root view and assigns them to the activity's fields, and
 * unbind sets those fields back to null and drops its own reference to the activity.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryShelvesCheckActivity_ViewBinding implements Unbinder {
  private InventoryShelvesCheckActivity target;

  public InventoryShelvesCheckActivity_ViewBinding(InventoryShelvesCheckActivity target) {
    // With no explicit root view, the lookup runs on the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryShelvesCheckActivity_ViewBinding(InventoryShelvesCheckActivity target,
      View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventoryShelvesCheckActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
