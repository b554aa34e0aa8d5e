/*
 * Uses ButterKnife to bind InventoryProgressActivity's title bar and container from the window's
 * view tree, and clears those fields on unbind.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryProgress;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryProgressActivity_ViewBinding implements Unbinder {
  private InventoryProgressActivity target;

  public InventoryProgressActivity_ViewBinding(InventoryProgressActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryProgressActivity_ViewBinding(InventoryProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, so both
    // views must exist in the layout.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventoryProgressActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
