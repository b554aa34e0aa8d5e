/*
 * Binds a log row holder to its views: class, state, order id, person and date labels, each found
 * by id in the row. Any missing id throws an exception that names the field. unbind nulls all five
 * fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FreshLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FreshLogAdapter.MyViewHolder target;

  public FreshLogAdapter$MyViewHolder_ViewBinding(FreshLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // The layout id uses camel case (tv_orderId), unlike the other ids, and must match the row
    // layout exactly.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FreshLogAdapter.MyViewHolder target = this.target;
    // Target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClass = null;
    target.tvState = null;
    target.tvOrderId = null;
    target.tvPerson = null;
    target.tvDate = null;
  }
}
