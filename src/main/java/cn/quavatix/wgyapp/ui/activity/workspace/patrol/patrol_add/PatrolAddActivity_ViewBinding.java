/*
 * Wires PatrolAddActivity's annotated view fields to their layout views and releases them again.
 * Each field is looked up by id under a root view, checked against its expected type and assigned.
 * unbind clears every field and can be called only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PatrolAddActivity_ViewBinding implements Unbinder {
  private PatrolAddActivity target;

  public PatrolAddActivity_ViewBinding(PatrolAddActivity target) {
    // With no root given, the activity window's decor view is used, so every id is searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolAddActivity_ViewBinding(PatrolAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, naming
    // the field in its message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.etKoufen = Utils.findRequiredViewAsType(source, R.id.et_koufen, "field 'etKoufen'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatrolAddActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.viewHeader = null;
    target.etDesc = null;
    target.ivAdd = null;
    target.ivPic = null;
    target.tvStore = null;
    target.rlStore = null;
    target.tvPerson = null;
    target.rlType = null;
    target.etKoufen = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvState = null;
    target.tvType = null;
    target.rlState = null;
  }
}
