/*
 * Connects ClearLogListActivity's header, RecyclerView and SwipeRefreshLayout fields to views
 * found by id, searching the window's decor view or a given root, and nulls them in unbind. A
 * missing id or a wrong view type makes findRequiredViewAsType throw an exception naming the
 * field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClearLogListActivity_ViewBinding implements Unbinder {
  private ClearLogListActivity target;

  public ClearLogListActivity_ViewBinding(ClearLogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearLogListActivity_ViewBinding(ClearLogListActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClearLogListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
