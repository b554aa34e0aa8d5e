/*
 * Ties CardFaceIndexPage's three bound fields to views found by id under a root view, by default
 * the window's decor view. Each lookup fails with the quoted field name if the view is absent or
 * of another type. unbind nulls target first, so a second call throws, and then clears each field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class CardFaceIndexPage_ViewBinding implements Unbinder {
  private CardFaceIndexPage target;

  public CardFaceIndexPage_ViewBinding(CardFaceIndexPage target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardFaceIndexPage_ViewBinding(CardFaceIndexPage target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardFaceIndexPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rlInput = null;
    target.rlSelect = null;
  }
}
