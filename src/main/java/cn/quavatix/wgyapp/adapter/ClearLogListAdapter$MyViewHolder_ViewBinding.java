/*
 * Binds the six text views of ClearLogListAdapter.MyViewHolder by id when the holder is built and
 * nulls each of them on unbind. Only one unbind is allowed per binding.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClearLogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClearLogListAdapter.MyViewHolder target;

  public ClearLogListAdapter$MyViewHolder_ViewBinding(ClearLogListAdapter.MyViewHolder target,
      View view) {
    this.target = target;

    // Each lookup throws if the id is missing from item_clear_log or the view is not a TextView,
    // naming the field in the message.
    target.tvGoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(view, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvClearPerson = Utils.findRequiredViewAsType(view, R.id.tv_clear_person, "field 'tvClearPerson'", TextView.class);
    target.tvClearDate = Utils.findRequiredViewAsType(view, R.id.tv_clear_date, "field 'tvClearDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClearLogListAdapter.MyViewHolder target = this.target;
    // A null target means this binding was already cleared, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvBarcode = null;
    target.tvCode = null;
    target.tvAuthor = null;
    target.tvClearPerson = null;
    target.tvClearDate = null;
  }
}
