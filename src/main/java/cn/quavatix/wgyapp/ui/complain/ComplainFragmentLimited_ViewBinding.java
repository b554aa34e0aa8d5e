/*
 * Binds the limited complaint fragment's header and list container to views in the given root
 * view, and sets them to null on unbind.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ComplainFragmentLimited_ViewBinding implements Unbinder {
  private ComplainFragmentLimited target;

  public ComplainFragmentLimited_ViewBinding(ComplainFragmentLimited target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from source or the view has another
    // type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.fragmentComplainMain = Utils.findRequiredViewAsType(source, R.id.fragment_complain_main, "field 'fragmentComplainMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ComplainFragmentLimited target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.fragmentComplainMain = null;
  }
}
