/*
 * Connects FreshHistoryActivity's header, list and refresh-layout fields to the views with
 * matching ids under a source view, and nulls them again in unbind. The one-argument constructor
 * searches the activity's window decor view, so the layout must already be set.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FreshHistoryActivity_ViewBinding implements Unbinder {
  private FreshHistoryActivity target;

  public FreshHistoryActivity_ViewBinding(FreshHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreshHistoryActivity_ViewBinding(FreshHistoryActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FreshHistoryActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields, so this object no longer holds it.
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
