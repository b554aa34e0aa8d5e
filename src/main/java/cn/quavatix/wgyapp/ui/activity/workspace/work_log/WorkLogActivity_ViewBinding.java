/*
 * Fills WorkLogActivity's three view fields by id and clears them again.
 * Utils.findRequiredViewAsType looks up each view in the given root, so a missing view or a wrong
 * type fails here, at bind time. unbind may run only once, because it empties target first.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WorkLogActivity_ViewBinding implements Unbinder {
  private WorkLogActivity target;

  @UiThread
  public WorkLogActivity_ViewBinding(WorkLogActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkLogActivity_ViewBinding(WorkLogActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'viewPager'", ViewPager.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLogActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.viewPager = null;
    target.navView = null;
  }
}
