/*
 * Butter Knife binding that fills the activity's header and container fields from its views and
 * clears them again on unbind. The one-argument constructor binds against the window's decor view.
 * Both views are required, so a missing id fails when binding runs.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferMy;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TransferMyActivity_ViewBinding implements Unbinder {
  private TransferMyActivity target;

  @UiThread
  public TransferMyActivity_ViewBinding(TransferMyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMyActivity_ViewBinding(TransferMyActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMyActivity target = this.target;
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
