/*
 * Binds and releases the two text views of a ClothChildAdapter row holder. The constructor looks
 * up tv_key and tv_value in the row view by id and assigns them to the holder. unbind drops the
 * holder reference and then clears both fields.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClothChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClothChildAdapter.MyViewHolder target;

  public ClothChildAdapter$MyViewHolder_ViewBinding(ClothChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ClothChildAdapter.MyViewHolder target = this.target;
    // The held reference becomes null after the first unbind, so calling unbind a second time
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
