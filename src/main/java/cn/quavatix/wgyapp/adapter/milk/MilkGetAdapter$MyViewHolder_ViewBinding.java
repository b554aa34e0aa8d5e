/*
 * Connects the seven TextViews and the AmountViewForCart quantity control of
 * MilkGetAdapter.MyViewHolder to the row view, and detaches them on unbind. Each lookup goes
 * through findRequiredViewAsType. A row layout that lacks one of these ids, or holds a view of
 * another class there, makes construction fail with the field named.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.AmountViewForCart;

public class MilkGetAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind and is used to detect a repeated unbind.
   */
  private MilkGetAdapter.MyViewHolder target;

  public MilkGetAdapter$MyViewHolder_ViewBinding(MilkGetAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDanju = Utils.findRequiredViewAsType(source, R.id.tv_danju, "field 'tvDanju'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvJicun = Utils.findRequiredViewAsType(source, R.id.tv_jicun, "field 'tvJicun'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountViewForCart.class);
  }

  @Override
  public void unbind() {
    MilkGetAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDanju = null;
    target.tvStore = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvJicun = null;
    target.tvTime = null;
    target.tvWarning = null;
    target.amountView = null;
  }
}
