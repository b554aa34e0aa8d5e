/*
 * Binds the fragment's list and refresh layout by view id from the inflated view, and unbind nulls
 * both fields and the stored target.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentOrderElectro_ViewBinding implements Unbinder {
  private FragmentOrderElectro target;

  public FragmentOrderElectro_ViewBinding(FragmentOrderElectro target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentOrderElectro target = this.target;
    // A second unbind call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
