/*
 * Looks up the title bar and the container by id in the activity's view tree and fails fast if
 * either is missing or of the wrong type. On unbind it clears both fields again.
 */
package cn.quavatix.wgyapp.ui.mainPage.mainPageWeb;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MainPageWebActivity_ViewBinding implements Unbinder {
  private MainPageWebActivity target;

  @UiThread
  public MainPageWebActivity_ViewBinding(MainPageWebActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPageWebActivity_ViewBinding(MainPageWebActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainPageWebActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
