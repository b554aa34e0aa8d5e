/*
 * Fills ReadLogActivity's title bar and content container fields by id, and clears them on unbind.
 * The one-argument constructor searches the window's decor view; the two-argument one searches the
 * root it is given. A missing view or a wrong type fails at bind time.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ReadLogActivity_ViewBinding implements Unbinder {
  private ReadLogActivity target;

  @UiThread
  public ReadLogActivity_ViewBinding(ReadLogActivity target) {
    // The decor view holds the whole window, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadLogActivity_ViewBinding(ReadLogActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadLogActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.flContent = null;
  }
}
