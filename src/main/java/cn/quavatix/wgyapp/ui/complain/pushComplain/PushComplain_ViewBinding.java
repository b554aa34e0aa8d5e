/*
 * Binds the complaint screen's header bar and main container onto the PushComplain target by id
 * and type, and clears them again on unbind.
 */
package cn.quavatix.wgyapp.ui.complain.pushComplain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PushComplain_ViewBinding implements Unbinder {
  private PushComplain target;

  @UiThread
  public PushComplain_ViewBinding(PushComplain target) {
    // Uses the window's decor view as the root, so both views must be in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushComplain_ViewBinding(PushComplain target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the string
    // names the field in that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.essayMainContainer = Utils.findRequiredViewAsType(source, R.id.essay_main_container, "field 'essayMainContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushComplain target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.essayMainContainer = null;
  }
}
