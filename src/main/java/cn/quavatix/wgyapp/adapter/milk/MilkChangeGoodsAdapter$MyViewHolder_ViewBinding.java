/*
 * Binds the single tvName TextView of MilkChangeGoodsAdapter.MyViewHolder to R.id.tv_name in the
 * row and nulls it on unbind. Construction fails with the field description if that id is missing
 * or is not a TextView.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class MilkChangeGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MilkChangeGoodsAdapter.MyViewHolder target;

  public MilkChangeGoodsAdapter$MyViewHolder_ViewBinding(MilkChangeGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MilkChangeGoodsAdapter.MyViewHolder target = this.target;
    // The first unbind clears target; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
