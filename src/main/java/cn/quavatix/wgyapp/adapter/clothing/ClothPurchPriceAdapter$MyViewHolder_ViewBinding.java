/*
 * Binds and releases the two text views of a ClothPurchPriceAdapter row holder. The constructor
 * finds tv_key and tv_value in the row by id and assigns them to the holder, and that lookup fails
 * if either id is missing. unbind clears the holder reference and then both fields.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClothPurchPriceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClothPurchPriceAdapter.MyViewHolder target;

  public ClothPurchPriceAdapter$MyViewHolder_ViewBinding(ClothPurchPriceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ClothPurchPriceAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds the reference already null and throws, so each binding can only be
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
