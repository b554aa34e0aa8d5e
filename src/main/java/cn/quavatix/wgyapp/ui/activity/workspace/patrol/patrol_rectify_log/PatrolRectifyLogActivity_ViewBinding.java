/*
 * Assigns the activity's three bound view fields by id from a root view, which is the window's
 * decor view when none is given, and unbind sets them back to null. Each lookup uses
 * findRequiredViewAsType, so the layout must supply all three ids with matching view types.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PatrolRectifyLogActivity_ViewBinding implements Unbinder {
  private PatrolRectifyLogActivity target;

  public PatrolRectifyLogActivity_ViewBinding(PatrolRectifyLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolRectifyLogActivity_ViewBinding(PatrolRectifyLogActivity target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
  }

  @Override
  public void unbind() {
    PatrolRectifyLogActivity target = this.target;
    // The target reference is dropped on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
    target.viewHeader = null;
  }
}
