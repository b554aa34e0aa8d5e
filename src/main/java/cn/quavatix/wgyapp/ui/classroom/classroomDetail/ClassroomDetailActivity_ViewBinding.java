/*
 * Binds the activity's header and container fields to views found by id, and sets them back to
 * null on unbind.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomDetail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClassroomDetailActivity_ViewBinding implements Unbinder {
  private ClassroomDetailActivity target;

  public ClassroomDetailActivity_ViewBinding(ClassroomDetailActivity target) {
    // Views are looked up under the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassroomDetailActivity_ViewBinding(ClassroomDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClassroomDetailActivity target = this.target;
    // Unbinding a second time throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
