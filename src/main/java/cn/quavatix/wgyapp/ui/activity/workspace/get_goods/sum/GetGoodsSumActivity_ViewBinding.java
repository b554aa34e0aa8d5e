package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

/**
 * Connects GetGoodsSumActivity's header and content fields to views looked up by ID under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. A second unbind call throws IllegalStateException.
 */
public class GetGoodsSumActivity_ViewBinding implements Unbinder {
  private GetGoodsSumActivity target;

  public GetGoodsSumActivity_ViewBinding(GetGoodsSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodsSumActivity_ViewBinding(GetGoodsSumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent or the view has another type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetGoodsSumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.llContent = null;
  }
}
