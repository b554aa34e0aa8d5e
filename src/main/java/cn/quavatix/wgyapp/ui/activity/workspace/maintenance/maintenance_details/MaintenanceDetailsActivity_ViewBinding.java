/*
 * Binds MaintenanceDetailsActivity's view fields to the views with matching ids in a layout, and
 * clears them again on unbind. The constructor looks up every annotated field; unbind nulls the
 * same fields and may run only once per binding.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MaintenanceDetailsActivity_ViewBinding implements Unbinder {
  private MaintenanceDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the ids are found anywhere in the
   * activity's content.
   */
  public MaintenanceDetailsActivity_ViewBinding(MaintenanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceDetailsActivity_ViewBinding(MaintenanceDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view is not of the given class, so layout and field types must stay in step.
    target.maintenanceTime = Utils.findRequiredViewAsType(source, R.id.maintenance_time, "field 'maintenanceTime'", TextView.class);
    target.assetsName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'assetsName'", TextView.class);
    target.assetsNum = Utils.findRequiredViewAsType(source, R.id.assets_num, "field 'assetsNum'", TextView.class);
    target.maintenanceCycle = Utils.findRequiredViewAsType(source, R.id.maintenance_cycle, "field 'maintenanceCycle'", TextView.class);
    target.maintenanceProject = Utils.findRequiredViewAsType(source, R.id.maintenance_project, "field 'maintenanceProject'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.recordReView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordReView'", RecyclerView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.maintenanceText = Utils.findRequiredViewAsType(source, R.id.maintenance_text, "field 'maintenanceText'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call hits the null check and
    // throws instead of running twice.
    MaintenanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views.
    target.maintenanceTime = null;
    target.assetsName = null;
    target.assetsNum = null;
    target.maintenanceCycle = null;
    target.maintenanceProject = null;
    target.department = null;
    target.recordReView = null;
    target.hintText = null;
    target.maintenanceText = null;
    target.tvDay = null;
    target.viewHeader = null;
  }
}
