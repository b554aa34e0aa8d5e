/*
 * Connects the eight views of one row in the goods-no-setting list to the fields of
 * TableGoodsNoSettingAdapter.MyViewholder, and clears them again on unbind. All lookups run in the
 * constructor against the row's root view, and each view must exist with TextView type. unbind is
 * allowed once: it forgets the holder, then nulls every field it set.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class TableGoodsNoSettingAdapter$MyViewholder_ViewBinding implements Unbinder {
  private TableGoodsNoSettingAdapter.MyViewholder target;

  public TableGoodsNoSettingAdapter$MyViewholder_ViewBinding(
      TableGoodsNoSettingAdapter.MyViewholder target, View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    target.tvShelve = Utils.findRequiredViewAsType(source, R.id.tv_shelve, "field 'tvShelve'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvGoodsCodeScan = Utils.findRequiredViewAsType(source, R.id.tv_goods_code_scan, "field 'tvGoodsCodeScan'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvGo = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tvGo'", TextView.class);
  }

  @Override
  public void unbind() {
    TableGoodsNoSettingAdapter.MyViewholder target = this.target;
    // A second call finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShelve = null;
    target.tvLocation = null;
    target.tvGoodsCodeScan = null;
    target.tvGoodsCode = null;
    target.tvNameLeft = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvGo = null;
  }
}
