/*
 * Fills the four TextView fields of a CardFaceAdapter.MyViewHolder from its item view when
 * constructed, and clears them again in unbind. The holder's constructor triggers this through
 * ButterKnife.bind, and the two steps must run in that order.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class CardFaceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CardFaceAdapter.MyViewHolder target;

  public CardFaceAdapter$MyViewHolder_ViewBinding(CardFaceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws, with a message naming the field, if the id is missing from the
    // view or is not a TextView.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_width = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tv_width'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
  }

  @Override
  public void unbind() {
    CardFaceAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the check above and throws instead
    // of nulling the fields twice.
    this.target = null;

    target.tv_code = null;
    target.tv_name = null;
    target.tv_width = null;
    target.tv_height = null;
  }
}
