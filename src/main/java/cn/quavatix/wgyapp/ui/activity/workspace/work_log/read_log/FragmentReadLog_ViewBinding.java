/*
 * Fills FragmentReadLog's RecyclerView and SwipeRefreshLayout fields from a given root view and
 * clears them again. There is only a constructor with a root view, so the caller must pass the
 * fragment's inflated view. A missing view or a wrong type fails in findRequiredViewAsType at bind
 * time.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentReadLog_ViewBinding implements Unbinder {
  private FragmentReadLog target;

  @UiThread
  public FragmentReadLog_ViewBinding(FragmentReadLog target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReadLog target = this.target;
    // unbind works only once; after the first call target is null and any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
    target.srlView = null;
  }
}
