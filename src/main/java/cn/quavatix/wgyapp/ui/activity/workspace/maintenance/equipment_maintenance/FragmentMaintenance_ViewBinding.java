/*
 * Binds FragmentMaintenance's list and refresh views from the inflated layout by id, and clears
 * them again on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentMaintenance_ViewBinding implements Unbinder {
  private FragmentMaintenance target;

  public FragmentMaintenance_ViewBinding(FragmentMaintenance target, View source) {
    this.target = target;

    // Each lookup requires the view to exist. The description string names the field in the error
    // raised when the view is absent.
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMaintenance target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
