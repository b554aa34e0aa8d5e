/*
 * Fills the location, shelf, goods name and size TextViews of
 * TableGoodsDelListAdapter.MyViewholder and clears them on unbind. ButterKnife locates this class
 * by name, including the lower-case h of MyViewholder, when the holder's constructor calls bind.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class TableGoodsDelListAdapter$MyViewholder_ViewBinding implements Unbinder {
  private TableGoodsDelListAdapter.MyViewholder target;

  public TableGoodsDelListAdapter$MyViewholder_ViewBinding(
      TableGoodsDelListAdapter.MyViewholder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view found is not a TextView.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvShelve = Utils.findRequiredViewAsType(source, R.id.tv_shelve, "field 'tvShelve'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    TableGoodsDelListAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.tvLocation = null;
    target.tvShelve = null;
    target.tvGoodsName = null;
    target.tvSize = null;
  }
}
