/*
 * Attaches tvName, tvJifen and the AmountViewForCart of MilkGetGiftAdapter.MyViewHolder to views
 * in the gift row. Construction fails with the field name if an id is missing or holds another
 * view class. unbind nulls all three references.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.AmountViewForCart;

public class MilkGetGiftAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MilkGetGiftAdapter.MyViewHolder target;

  public MilkGetGiftAdapter$MyViewHolder_ViewBinding(MilkGetGiftAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountViewForCart.class);
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: the first unbind clears it, and a later call throws.
    MilkGetGiftAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJifen = null;
    target.amountView = null;
  }
}
