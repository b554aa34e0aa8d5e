/*
 * Binds the activity's title bar and fragment container by view id, and clears both fields again
 * on unbind.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySoleScan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventorySoleScanActivity_ViewBinding implements Unbinder {
  private InventorySoleScanActivity target;

  @UiThread
  public InventorySoleScanActivity_ViewBinding(InventorySoleScanActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventorySoleScanActivity_ViewBinding(InventorySoleScanActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventorySoleScanActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of silently
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
