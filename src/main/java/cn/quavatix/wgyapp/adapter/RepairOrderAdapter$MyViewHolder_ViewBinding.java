/*
 * Fills and clears the six TextView fields of RepairOrderAdapter.MyViewHolder. ButterKnife locates
 * this class by name when the holder's constructor calls bind, and passes it the holder and its
 * row view.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class RepairOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RepairOrderAdapter.MyViewHolder target;

  public RepairOrderAdapter$MyViewHolder_ViewBinding(RepairOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView raises an exception
    // while the row holder is being created.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means only the first unbind succeeds; later calls throw.
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row views reachable.
    target.tvState = null;
    target.tvId = null;
    target.tvType = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPerson = null;
  }
}
