/*
 * Binds the activity's header bar and container fields to views found by id. By default it
 * searches the window's decor view, and unbind clears the fields again.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySummary;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InventorySummaryActivity_ViewBinding implements Unbinder {
  private InventorySummaryActivity target;

  public InventorySummaryActivity_ViewBinding(InventorySummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventorySummaryActivity_ViewBinding(InventorySummaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InventorySummaryActivity target = this.target;
    // Unbinding can happen once: target is nulled just below, so a second call throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
