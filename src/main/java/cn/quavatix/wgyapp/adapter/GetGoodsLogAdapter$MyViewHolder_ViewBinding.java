/*
 * Binds the log row holder's seven text views to their ids in the row layout and clears them again
 * on unbind; ButterKnife.bind in the holder locates this class by the holder's class name with the
 * _ViewBinding suffix.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class GetGoodsLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetGoodsLogAdapter.MyViewHolder target;

  public GetGoodsLogAdapter$MyViewHolder_ViewBinding(GetGoodsLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a view that is not a TextView raises an exception
    // naming the field.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSize1 = Utils.findRequiredViewAsType(source, R.id.tv_size1, "field 'tvSize1'", TextView.class);
    target.tvSize2 = Utils.findRequiredViewAsType(source, R.id.tv_size2, "field 'tvSize2'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    GetGoodsLogAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvBarcode = null;
    target.tvGoodsName = null;
    target.tvSize1 = null;
    target.tvSize2 = null;
    target.tvDate = null;
    target.tvPerson = null;
  }
}
