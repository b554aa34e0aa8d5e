/*
 * Fills and clears the ten view fields of the patrol-for-me row holder. The constructor resolves
 * each id in the row view as the stated widget type. unbind sets the same ten fields to null and
 * forgets the holder.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PatrolListForMeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PatrolListForMeAdapter.MyViewHolder target;

  public PatrolListForMeAdapter$MyViewHolder_ViewBinding(PatrolListForMeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong widget type makes findRequiredViewAsType throw. The quoted string
    // names the field in that message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPerson2 = Utils.findRequiredViewAsType(source, R.id.tv_person2, "field 'tvPerson2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  public void unbind() {
    PatrolListForMeAdapter.MyViewHolder target = this.target;
    // The target is nulled on the first call, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvType = null;
    target.tvFraction = null;
    target.ivState = null;
    target.tvDesc = null;
    target.tvPerson = null;
    target.tvPerson2 = null;
    target.tvTime2 = null;
    target.tvStore = null;
    target.btnGo = null;
  }
}
