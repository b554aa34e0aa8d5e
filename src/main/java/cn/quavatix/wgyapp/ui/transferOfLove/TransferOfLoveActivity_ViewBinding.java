/*
 * Binds the two fields of TransferOfLoveActivity by view id and clears them again. The
 * one-argument constructor searches the activity's window decor view, and each lookup fails if the
 * view is missing or of another type. unbind nulls the fields.
 */
package cn.quavatix.wgyapp.ui.transferOfLove;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TransferOfLoveActivity_ViewBinding implements Unbinder {
  private TransferOfLoveActivity target;

  @UiThread
  public TransferOfLoveActivity_ViewBinding(TransferOfLoveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOfLoveActivity_ViewBinding(TransferOfLoveActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOfLoveActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
