/*
 * Binds and releases the four text views of an OrderElectroAdapter.MyViewHolder. The constructor
 * finds each view by id in source and assigns it to the holder field; unbind clears those fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class OrderElectroAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderElectroAdapter.MyViewHolder target;

  public OrderElectroAdapter$MyViewHolder_ViewBinding(OrderElectroAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws when its id is absent or the view is not a TextView, with the quoted field
    // name in the message.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderElectroAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.tvBumen = null;
    target.tvYingshou = null;
    target.tvShishou = null;
  }
}
