/*
 * Finds the key and value labels of a nested field cell by id and stores them in the holder. The
 * lookup throws an exception naming the field if either id is missing. unbind releases both
 * references.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FreshAllChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FreshAllChildAdapter.MyViewHolder target;

  public FreshAllChildAdapter$MyViewHolder_ViewBinding(FreshAllChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FreshAllChildAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
