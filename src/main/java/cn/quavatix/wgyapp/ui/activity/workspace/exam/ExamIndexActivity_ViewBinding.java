/*
 * Binds and releases the activity's three view fields: the constructor looks up each view by id
 * under a root view and casts it, and unbind clears all three once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ExamIndexActivity_ViewBinding implements Unbinder {
  private ExamIndexActivity target;

  public ExamIndexActivity_ViewBinding(ExamIndexActivity target) {
    // Uses the window's decor view as root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ExamIndexActivity_ViewBinding(ExamIndexActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_page, "field 'viewPager'", ViewPager.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    ExamIndexActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.viewPager = null;
    target.navView = null;
  }
}
