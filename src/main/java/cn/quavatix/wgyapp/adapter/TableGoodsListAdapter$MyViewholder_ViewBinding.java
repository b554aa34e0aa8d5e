/*
 * Connects the five text views of one goods-list row to the matching fields of
 * TableGoodsListAdapter.MyViewholder, and later clears them. The constructor fills the fields from
 * the row view. unbind drops the holder reference and nulls each field, and it works only once per
 * instance.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class TableGoodsListAdapter$MyViewholder_ViewBinding implements Unbinder {
  private TableGoodsListAdapter.MyViewholder target;

  /**
   * Each lookup searches source for the id and casts the view to TextView. A missing id or a view
   * of another type raises an exception whose text names the field.
   */
  public TableGoodsListAdapter$MyViewholder_ViewBinding(TableGoodsListAdapter.MyViewholder target,
      View source) {
    this.target = target;

    target.tvShelve = Utils.findRequiredViewAsType(source, R.id.tv_shelve, "field 'tvShelve'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
  }

  @Override
  public void unbind() {
    TableGoodsListAdapter.MyViewholder target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShelve = null;
    target.tvLocation = null;
    target.tvSize = null;
    target.tvGoodsCode = null;
    target.tvPerson = null;
  }
}
