/*
 * Binds the daily share activity's title bar and fragment container into its fields by id, and
 * clears them on unbind, which may run only once.
 */
package cn.quavatix.wgyapp.ui.dailyShare;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DailyShareActivity_ViewBinding implements Unbinder {
  private DailyShareActivity target;

  @UiThread
  public DailyShareActivity_ViewBinding(DailyShareActivity target) {
    // Looks the views up from the window decor view, so they must be in the set content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyShareActivity_ViewBinding(DailyShareActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyShareActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
