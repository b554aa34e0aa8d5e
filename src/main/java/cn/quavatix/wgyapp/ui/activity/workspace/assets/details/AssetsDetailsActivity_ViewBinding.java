/*
 * Binds the three views of AssetsDetailsActivity's layout to its fields by id, and unbind clears
 * them again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class AssetsDetailsActivity_ViewBinding implements Unbinder {
  private AssetsDetailsActivity target;

  public AssetsDetailsActivity_ViewBinding(AssetsDetailsActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsDetailsActivity_ViewBinding(AssetsDetailsActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. The quoted field name
    // appears in the error if the view is missing or has another type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AssetsDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.srlView = null;
    target.rvInfos = null;
  }
}
