/*
 * Butter Knife binder for InventoryRebuildActivity: the constructor finds the header bar and the
 * container by id and assigns them to the activity's fields, and unbind clears those fields so the
 * activity no longer references its views.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryRebuild;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryRebuildActivity_ViewBinding implements Unbinder {
  private InventoryRebuildActivity target;

  public InventoryRebuildActivity_ViewBinding(InventoryRebuildActivity target) {
    // With no explicit root view, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryRebuildActivity_ViewBinding(InventoryRebuildActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventoryRebuildActivity target = this.target;
    // A second unbind call fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
