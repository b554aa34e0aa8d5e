/*
 * Binds the five views of a patrol-detail row holder by id and clears them again. The constructor
 * fills the holder's fields from the row view. unbind nulls those fields and drops the holder
 * reference, and a binding can be unbound only once.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PatrolListDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PatrolListDetailsAdapter.MyViewHolder target;

  public PatrolListDetailsAdapter$MyViewHolder_ViewBinding(PatrolListDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row view or the view has another
    // type. The quoted field name is used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrolListDetailsAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so a second call on the same binding ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.tvPerson = null;
    target.tvDesc = null;
    target.ivPic = null;
  }
}
