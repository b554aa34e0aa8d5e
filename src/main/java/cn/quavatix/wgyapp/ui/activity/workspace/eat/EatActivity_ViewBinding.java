/*
 * Attaches EatActivity's three annotated fields to views found by id in a source view, by default
 * the window's decor view. Each lookup throws if the id is absent or the view has another type,
 * and the message names the field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class EatActivity_ViewBinding implements Unbinder {
  private EatActivity target;

  public EatActivity_ViewBinding(EatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EatActivity_ViewBinding(EatActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
  }

  @Override
  public void unbind() {
    EatActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.ivQr = null;
    target.btnRefresh = null;
  }
}
