/*
 * Assigns the push activity's header bar and container fields from views found by id in a root
 * view, and nulls them on unbind. Without a root view, the window's decor view is searched. The
 * binding holds its target only until unbind. After that the reference is null, so a repeated
 * unbind throws IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomCommentPush;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClassroomCommentPushActivity_ViewBinding implements Unbinder {
  private ClassroomCommentPushActivity target;

  @UiThread
  public ClassroomCommentPushActivity_ViewBinding(ClassroomCommentPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomCommentPushActivity_ViewBinding(ClassroomCommentPushActivity target,
      View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view is not a TopTitleBar; the quoted name only
    // labels that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomCommentPushActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}
