/*
 * Fills the six view fields of PingyiListAdapter.MyViewHolder from a row view and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor. unbind is the reverse and can succeed only once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PingyiListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PingyiListAdapter.MyViewHolder target;

  public PingyiListAdapter$MyViewHolder_ViewBinding(PingyiListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the view has another type,
    // so the row layout must contain all six ids.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    PingyiListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is nulled before the views, so a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.tvState = null;
    target.ivArrow = null;
    target.llRight = null;
    target.tvTitle = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
  }
}
