/*
 * Binds the title bar, recycler view and swipe layout of the removed-goods list screen by resource
 * id, and clears those fields on unbind. The single-argument constructor searches the activity's
 * decor view. Each lookup fails if the view is absent or has another type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TablesGoodsDelListActivity_ViewBinding implements Unbinder {
  private TablesGoodsDelListActivity target;

  public TablesGoodsDelListActivity_ViewBinding(TablesGoodsDelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TablesGoodsDelListActivity_ViewBinding(TablesGoodsDelListActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TablesGoodsDelListActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
