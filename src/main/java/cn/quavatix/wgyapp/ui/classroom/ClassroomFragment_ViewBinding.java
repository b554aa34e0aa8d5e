/*
 * Binds ClassroomFragment's RecyclerView and SwipeRefreshLayout fields to views in the given root,
 * and nulls them on unbind.
 */
package cn.quavatix.wgyapp.ui.classroom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClassroomFragment_ViewBinding implements Unbinder {
  private ClassroomFragment target;

  @UiThread
  public ClassroomFragment_ViewBinding(ClassroomFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another type.
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
