/*
 * Butter Knife binding that looks up the header bar and container by id and writes them into the
 * activity's fields; unbind sets them back to null.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventoryShelvesDetailActivity_ViewBinding implements Unbinder {
  private InventoryShelvesDetailActivity target;

  public InventoryShelvesDetailActivity_ViewBinding(InventoryShelvesDetailActivity target) {
    // The window's decor view is the search root, so the ids resolve anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public InventoryShelvesDetailActivity_ViewBinding(InventoryShelvesDetailActivity target,
      View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventoryShelvesDetailActivity target = this.target;
    // A binding can be undone only once; a second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
