/*
 * Looks up fifteen views of a CardfaceExamAdapter.MyViewholder by id when constructed: one
 * ImageView, eleven TextViews, two Buttons and one LinearLayout. unbind releases them all. unbind
 * works only once; after that, the null target makes it throw IllegalStateException.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class CardfaceExamAdapter$MyViewholder_ViewBinding implements Unbinder {
  private CardfaceExamAdapter.MyViewholder target;

  public CardfaceExamAdapter$MyViewholder_ViewBinding(CardfaceExamAdapter.MyViewholder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type throws while the holder
    // is built. The row layout must therefore contain all fifteen ids with matching view classes.
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // The quoted string is the field name used in error messages. It can differ from the id name,
    // as here with tvShelve and tv_shelve.
    target.tvShelve = Utils.findRequiredViewAsType(source, R.id.tv_shelve, "field 'tvShelve'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLenth = Utils.findRequiredViewAsType(source, R.id.tv_lenth, "field 'tvLenth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvGoodsCodeScan = Utils.findRequiredViewAsType(source, R.id.tv_goods_code_scan, "field 'tvGoodsCodeScan'", TextView.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPerson1 = Utils.findRequiredViewAsType(source, R.id.tv_person1, "field 'tvPerson1'", TextView.class);
    target.tvPerson2 = Utils.findRequiredViewAsType(source, R.id.tv_person2, "field 'tvPerson2'", TextView.class);
    target.tvPerson3 = Utils.findRequiredViewAsType(source, R.id.tv_person3, "field 'tvPerson3'", TextView.class);
    // Both buttons are cast to Button, so a layout using a different view class at these ids fails
    // here.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardfaceExamAdapter.MyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the holder is no longer referenced even if a
    // later line fails.
    this.target = null;

    target.iv_audit = null;
    target.tvShelve = null;
    target.tvLocation = null;
    target.tvLenth = null;
    target.tvHeight = null;
    target.tvGoodsCodeScan = null;
    target.tvNameLeft = null;
    target.tvName = null;
    target.tvPerson1 = null;
    target.tvPerson2 = null;
    target.tvPerson3 = null;
    target.btnCancel = null;
    target.btnCommit = null;
    target.tvState = null;
    target.ll_btn = null;
  }
}
