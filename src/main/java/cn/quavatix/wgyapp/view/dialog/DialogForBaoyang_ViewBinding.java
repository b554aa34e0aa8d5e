/*
 * Connects a DialogForBaoyang to its eight TextViews. The constructor finds each one by id inside
 * the source view and assigns the matching field, and unbind sets all eight back to null. Bindings
 * can be cleared only once: unbind nulls target before the fields, and any later call throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DialogForBaoyang_ViewBinding implements Unbinder {
  private DialogForBaoyang target;

  @UiThread
  public DialogForBaoyang_ViewBinding(DialogForBaoyang target) {
    // Uses the window's decor view as the source, which contains these views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogForBaoyang_ViewBinding(DialogForBaoyang target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source or the view has another type. The
    // quoted field name goes into that error, and binding stops at the first failure.
    target.maintenanceText = Utils.findRequiredViewAsType(source, R.id.maintenance_text, "field 'maintenanceText'", TextView.class);
    target.maintenanceTime = Utils.findRequiredViewAsType(source, R.id.maintenance_time, "field 'maintenanceTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.assetsName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'assetsName'", TextView.class);
    target.assetsNum = Utils.findRequiredViewAsType(source, R.id.assets_num, "field 'assetsNum'", TextView.class);
    target.maintenanceCycle = Utils.findRequiredViewAsType(source, R.id.maintenance_cycle, "field 'maintenanceCycle'", TextView.class);
    target.maintenanceProject = Utils.findRequiredViewAsType(source, R.id.maintenance_project, "field 'maintenanceProject'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogForBaoyang target = this.target;
    // Checked before any field is touched, so a repeated unbind fails at once rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding keeps no reference to the dialog after
    // unbind.
    this.target = null;

    target.maintenanceText = null;
    target.maintenanceTime = null;
    target.tvDay = null;
    target.assetsName = null;
    target.assetsNum = null;
    target.maintenanceCycle = null;
    target.maintenanceProject = null;
    target.department = null;
  }
}
