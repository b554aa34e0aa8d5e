/*
 * Looks up each annotated view of TablesGoodsListActivity by id under a root view, checks its type
 * and stores it in the matching field; unbind later sets those fields to null. The one-argument
 * constructor uses the activity window's decor view as that root, so it must run after the content
 * view is set, or the required lookups fail. unbind may run only once, since a second call finds
 * target null and throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class TablesGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind clears it, which marks the bindings as released.
   */
  private TablesGoodsListActivity target;

  public TablesGoodsListActivity_ViewBinding(TablesGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TablesGoodsListActivity_ViewBinding(TablesGoodsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so layout ids and field types must agree.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.et_store = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'et_store'", EditText.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.iv_scan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
    target.et_scan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'et_scan'", EditText.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    TablesGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated call hits the check above.
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.rl_top = null;
    target.tv_store = null;
    target.tv_select = null;
    target.et_store = null;
    target.rlStore = null;
    target.tvScan = null;
    target.iv_scan = null;
    target.et_scan = null;
    target.appbar = null;
    target.coordinatorlayout = null;
  }
}
