/*
 * Fills the three TextView fields of ReturnGoodsPreAdapter.MyViewHolder from a row view and clears
 * them on unbind. ButterKnife finds this class by name when the holder binds.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ReturnGoodsPreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsPreAdapter.MyViewHolder target;

  public ReturnGoodsPreAdapter$MyViewHolder_ViewBinding(ReturnGoodsPreAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups are required, so the row layout must hold TextViews with ids tv_code, tv_name and
    // tv_num.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsPreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a second unbind throws at the check above.
    this.target = null;

    target.tv_code = null;
    target.tv_name = null;
    target.tv_num = null;
  }
}
