/*
 * Binds the header bar and container views of InventoryActivity by id within a root view, and
 * fails if either view is missing or has the wrong type. unbind clears both fields so the activity
 * no longer holds them.
 */
package cn.quavatix.wgyapp.ui.inventory;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryActivity_ViewBinding implements Unbinder {
  private InventoryActivity target;

  public InventoryActivity_ViewBinding(InventoryActivity target) {
    // The window's decor view serves as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryActivity_ViewBinding(InventoryActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventoryActivity target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
