/*
 * Looks up the left and right labels of a detail row by id and assigns them to the holder. A
 * missing id throws an exception naming the field. unbind drops both references.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FreshIndexGoodsInfosAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FreshIndexGoodsInfosAdapter.MyViewHolder target;

  public FreshIndexGoodsInfosAdapter$MyViewHolder_ViewBinding(FreshIndexGoodsInfosAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    FreshIndexGoodsInfosAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
