/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout by id inside the given root view and
 * stores them in its fields. unbind sets those fields back to null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentPatrolMe_ViewBinding implements Unbinder {
  private FragmentPatrolMe target;

  public FragmentPatrolMe_ViewBinding(FragmentPatrolMe target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPatrolMe target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
