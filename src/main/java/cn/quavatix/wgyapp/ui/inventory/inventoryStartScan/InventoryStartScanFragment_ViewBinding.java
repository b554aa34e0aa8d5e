/*
 * Binds the start-scan fragment's state text and its four buttons from the inflated view, and
 * clears them on unbind.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class InventoryStartScanFragment_ViewBinding implements Unbinder {
  private InventoryStartScanFragment target;

  @UiThread
  public InventoryStartScanFragment_ViewBinding(InventoryStartScanFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids makes binding throw instead of
    // leaving a null field.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", Button.class);
    target.btnInput = Utils.findRequiredViewAsType(source, R.id.btn_input, "field 'btnInput'", Button.class);
    target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
    target.btnTables = Utils.findRequiredViewAsType(source, R.id.btn_tables, "field 'btnTables'", Button.class);
  }

  @Override
  public void unbind() {
    InventoryStartScanFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;
    target.btnScan = null;
    target.btnInput = null;
    target.btnLook = null;
    target.btnTables = null;
  }
}
