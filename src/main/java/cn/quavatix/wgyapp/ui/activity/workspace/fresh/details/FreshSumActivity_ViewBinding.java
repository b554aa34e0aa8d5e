/*
 * Finds the activity's four view fields by id in a source view and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the source. findRequiredViewAsType
 * fails at binding time if a view is missing or has the wrong type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FreshSumActivity_ViewBinding implements Unbinder {
  private FreshSumActivity target;

  public FreshSumActivity_ViewBinding(FreshSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreshSumActivity_ViewBinding(FreshSumActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
  }

  @Override
  public void unbind() {
    FreshSumActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.llContent = null;
    target.rlClass = null;
    target.tvClass = null;
  }
}
