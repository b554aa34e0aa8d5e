/*
 * Binds the complain_detail_start RelativeLayout to the activity's complainDetailStart field. It
 * looks the view up in the window's decor view unless another root view is given, and it clears
 * the field on unbind.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ComplainTreatedDetailActivity_ViewBinding implements Unbinder {
  private ComplainTreatedDetailActivity target;

  public ComplainTreatedDetailActivity_ViewBinding(ComplainTreatedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainTreatedDetailActivity_ViewBinding(ComplainTreatedDetailActivity target,
      View source) {
    this.target = target;

    target.complainDetailStart = Utils.findRequiredViewAsType(source, R.id.complain_detail_start, "field 'complainDetailStart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ComplainTreatedDetailActivity target = this.target;
    // A second unbind fails fast instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complainDetailStart = null;
  }
}
