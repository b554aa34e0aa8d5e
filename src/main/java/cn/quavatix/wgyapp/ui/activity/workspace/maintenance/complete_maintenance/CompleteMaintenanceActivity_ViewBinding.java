/*
 * Connects CompleteMaintenanceActivity to its layout. The constructor looks up each annotated view
 * by id and assigns it to the matching field, and it wires the submit button to the activity's
 * onClick. unbind clears every field and the button listener, and it may run only once per
 * binding.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class CompleteMaintenanceActivity_ViewBinding implements Unbinder {
  private CompleteMaintenanceActivity target;

  /**
   * The submit button is kept here so unbind can detach its listener.
   */
  private View view7f0800d6;

  public CompleteMaintenanceActivity_ViewBinding(CompleteMaintenanceActivity target) {
    // Binding to an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteMaintenanceActivity_ViewBinding(final CompleteMaintenanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, naming the field in the message.
    target.maintenanceText = Utils.findRequiredViewAsType(source, R.id.maintenance_text, "field 'maintenanceText'", TextView.class);
    target.maintenanceTime = Utils.findRequiredViewAsType(source, R.id.maintenance_time, "field 'maintenanceTime'", TextView.class);
    target.assetsName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'assetsName'", TextView.class);
    target.assetsNum = Utils.findRequiredViewAsType(source, R.id.assets_num, "field 'assetsNum'", TextView.class);
    target.maintenanceCycle = Utils.findRequiredViewAsType(source, R.id.maintenance_cycle, "field 'maintenanceCycle'", TextView.class);
    target.maintenanceProject = Utils.findRequiredViewAsType(source, R.id.maintenance_project, "field 'maintenanceProject'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    // complete_submit fills a field and also takes a click handler, so it is found once as a plain
    // View and then cast.
    view = Utils.findRequiredView(source, R.id.complete_submit, "field 'completeSubmit' and method 'onClick'");
    target.completeSubmit = Utils.castView(view, R.id.complete_submit, "field 'completeSubmit'", Button.class);
    view7f0800d6 = view;
    // DebouncingOnClickListener lets quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordReView = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordReView'", RecyclerView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.imageRecyclerPush = Utils.findRequiredViewAsType(source, R.id.image_recycler_push, "field 'imageRecyclerPush'", RecyclerView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", EditText.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", LinearLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteMaintenanceActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maintenanceText = null;
    target.maintenanceTime = null;
    target.assetsName = null;
    target.assetsNum = null;
    target.maintenanceCycle = null;
    target.maintenanceProject = null;
    target.department = null;
    target.completeSubmit = null;
    target.recordReView = null;
    target.hintText = null;
    target.imageRecyclerPush = null;
    target.textContent = null;
    target.contentText = null;
    target.viewHeader = null;
    target.tvDay = null;

    // Clearing the listener drops the button's reference to the activity.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
