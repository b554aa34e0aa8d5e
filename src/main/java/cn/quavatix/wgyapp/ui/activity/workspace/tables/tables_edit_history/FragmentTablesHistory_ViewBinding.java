/*
 * Binds the recycler view and swipe layout of the history fragment from the given root view and
 * clears them on unbind. There is no window-based constructor, so the caller supplies the
 * fragment's inflated view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentTablesHistory_ViewBinding implements Unbinder {
  private FragmentTablesHistory target;

  public FragmentTablesHistory_ViewBinding(FragmentTablesHistory target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTablesHistory target = this.target;
    // A second unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
