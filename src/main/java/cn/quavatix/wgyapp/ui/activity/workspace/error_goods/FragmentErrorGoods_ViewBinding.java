/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the given root view and nulls them
 * on unbind. A missing or mistyped view makes binding fail, and a second unbind throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentErrorGoods_ViewBinding implements Unbinder {
  private FragmentErrorGoods target;

  public FragmentErrorGoods_ViewBinding(FragmentErrorGoods target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentErrorGoods target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
