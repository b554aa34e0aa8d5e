/*
 * Attaches EatSignupActivity's five annotated fields to views found by id in a source view, by
 * default the window's decor view, and unbind releases them. Each lookup throws if the id is
 * absent or the view has another type, and the message names the field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class EatSignupActivity_ViewBinding implements Unbinder {
  private EatSignupActivity target;

  public EatSignupActivity_ViewBinding(EatSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EatSignupActivity_ViewBinding(EatSignupActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.llLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'llLog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EatSignupActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again;
    // afterwards the activity's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvState = null;
    target.btnSign = null;
    target.rvInfos = null;
    target.llLog = null;
  }
}
