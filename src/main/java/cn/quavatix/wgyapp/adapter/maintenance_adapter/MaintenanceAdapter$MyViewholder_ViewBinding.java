/*
 * Connects the eight TextView fields of MaintenanceAdapter.MyViewholder to the views in a row and
 * clears them again. The constructor looks up each field's id in source with
 * Utils.findRequiredViewAsType. That call fails with the quoted field description if the view is
 * missing or is another class. unbind nulls the same eight fields, so the holder stops referencing
 * the row's views.
 */
package cn.quavatix.wgyapp.adapter.maintenance_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class MaintenanceAdapter$MyViewholder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MaintenanceAdapter.MyViewholder target;

  public MaintenanceAdapter$MyViewholder_ViewBinding(MaintenanceAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.maintenanceText = Utils.findRequiredViewAsType(source, R.id.maintenance_text, "field 'maintenanceText'", TextView.class);
    target.maintenanceTime = Utils.findRequiredViewAsType(source, R.id.maintenance_time, "field 'maintenanceTime'", TextView.class);
    target.assetsName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'assetsName'", TextView.class);
    target.assetsNum = Utils.findRequiredViewAsType(source, R.id.assets_num, "field 'assetsNum'", TextView.class);
    target.maintenanceCycle = Utils.findRequiredViewAsType(source, R.id.maintenance_cycle, "field 'maintenanceCycle'", TextView.class);
    target.maintenanceProject = Utils.findRequiredViewAsType(source, R.id.maintenance_project, "field 'maintenanceProject'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceAdapter.MyViewholder target = this.target;
    // A second unbind finds target null and throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.maintenanceText = null;
    target.maintenanceTime = null;
    target.assetsName = null;
    target.assetsNum = null;
    target.maintenanceCycle = null;
    target.maintenanceProject = null;
    target.department = null;
  }
}
