/*
 * Connects FreshLogActivity's header and table-container fields to the views with those ids under
 * a source view, by default the window's decor view, and nulls them in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FreshLogActivity_ViewBinding implements Unbinder {
  private FreshLogActivity target;

  public FreshLogActivity_ViewBinding(FreshLogActivity target) {
    // Searches the whole window hierarchy, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FreshLogActivity_ViewBinding(FreshLogActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreshLogActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.llContent = null;
  }
}
