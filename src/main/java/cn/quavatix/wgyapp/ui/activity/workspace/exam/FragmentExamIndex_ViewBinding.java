/*
 * Looks up the fragment's list and refresh views by id under the given root, and clears them on
 * unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentExamIndex_ViewBinding implements Unbinder {
  private FragmentExamIndex target;

  public FragmentExamIndex_ViewBinding(FragmentExamIndex target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or belongs to a view of another type.
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentExamIndex target = this.target;
    // Unbinding twice throws; the target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
