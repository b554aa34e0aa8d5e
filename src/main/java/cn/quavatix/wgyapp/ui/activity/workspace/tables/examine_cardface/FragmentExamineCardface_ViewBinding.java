/*
 * Finds the fragment's list and refresh views inside the given root view and writes them into its
 * bound fields. unbind clears them and may run only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentExamineCardface_ViewBinding implements Unbinder {
  private FragmentExamineCardface target;

  /**
   * Only the root-view form exists here, so the caller supplies the inflated layout.
   */
  public FragmentExamineCardface_ViewBinding(FragmentExamineCardface target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentExamineCardface target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
