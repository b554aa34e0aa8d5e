/*
 * Binds MyViewHolder's six view fields to views in the row by id, and clears them again on unbind.
 * ButterKnife.bind in the holder constructor runs this constructor. Each lookup throws an
 * exception naming the field if the id is missing or the view has a different type.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class InsertBainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InsertBainAdapter.MyViewHolder target;

  public InsertBainAdapter$MyViewHolder_ViewBinding(InsertBainAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InsertBainAdapter.MyViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.rlCheck = null;
    target.tvBox = null;
    target.tvTime = null;
    target.tvName = null;
    target.rlParent = null;
  }
}
