/*
 * Connects the activity's view fields to the layout's views and releases them again. Construction
 * looks up each id in the source view, casts it to the field's type and assigns it. unbind nulls
 * every field, and it may only be called once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PatrolRectifyActivity_ViewBinding implements Unbinder {
  private PatrolRectifyActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public PatrolRectifyActivity_ViewBinding(PatrolRectifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if a required id is missing or has the wrong type; the text names the field.
   */
  public PatrolRectifyActivity_ViewBinding(PatrolRectifyActivity target, View source) {
    this.target = target;

    // Each lookup matches one @BindView field, so adding a field there needs a matching line here
    // and in unbind.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPerson2 = Utils.findRequiredViewAsType(source, R.id.tv_person2, "field 'tvPerson2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivPicDetail = Utils.findRequiredViewAsType(source, R.id.iv_pic_detail, "field 'ivPicDetail'", ImageView.class);
  }

  /**
   * Drops the activity's view references so they are not kept after the screen is gone.
   */
  @Override
  public void unbind() {
    PatrolRectifyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.etDesc = null;
    target.ivAdd = null;
    target.ivPic = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvFraction = null;
    target.ivState = null;
    target.tvDesc = null;
    target.tvPerson = null;
    target.tvPerson2 = null;
    target.tvTime2 = null;
    target.tvStore = null;
    target.ivPicDetail = null;
  }
}
