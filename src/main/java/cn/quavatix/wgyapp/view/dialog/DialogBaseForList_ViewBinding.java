/*
 * Links a DialogBaseForList to its RecyclerView. Construction looks the view up by id and stores
 * it in rvInfos, and unbind clears it. unbind works once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DialogBaseForList_ViewBinding implements Unbinder {
  private DialogBaseForList target;

  @UiThread
  public DialogBaseForList_ViewBinding(DialogBaseForList target) {
    // Searches from the window's decor view, which holds the list only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogBaseForList_ViewBinding(DialogBaseForList target, View source) {
    this.target = target;

    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogBaseForList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfos = null;
  }
}
