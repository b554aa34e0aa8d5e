/*
 * Fills the view fields of ErrorGoodsAdapter.MyViewHolder from its inflated item view, and clears
 * them again on unbind. The constructor looks up each of the nineteen views by id in the source
 * view and stores it in the holder's matching field, so the holder is usable as soon as
 * construction returns. unbind drops the stored holder first and then nulls every field, so the
 * holder no longer keeps references to the views.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ErrorGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private ErrorGoodsAdapter.MyViewHolder target;

  public ErrorGoodsAdapter$MyViewHolder_ViewBinding(ErrorGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the layout has no view with that id or
    // the view is not of the given class. A layout change that drops or retypes one of these ids
    // therefore breaks holder creation instead of leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.tvDanwei1 = Utils.findRequiredViewAsType(source, R.id.tv_danwei1, "field 'tvDanwei1'", TextView.class);
    target.tvShishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tvShishou'", TextView.class);
    target.tvDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_danwei2, "field 'tvDanwei2'", TextView.class);
    target.tvCuohuo = Utils.findRequiredViewAsType(source, R.id.tv_cuohuo, "field 'tvCuohuo'", TextView.class);
    target.tvDanwei3 = Utils.findRequiredViewAsType(source, R.id.tv_danwei3, "field 'tvDanwei3'", TextView.class);
    target.etJiejue = Utils.findRequiredViewAsType(source, R.id.et_jiejue, "field 'etJiejue'", EditText.class);
    target.tvDanwei4 = Utils.findRequiredViewAsType(source, R.id.tv_danwei4, "field 'tvDanwei4'", TextView.class);
    target.tvJiejue = Utils.findRequiredViewAsType(source, R.id.tv_jiejue, "field 'tvJiejue'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.llTime2 = Utils.findRequiredViewAsType(source, R.id.ll_time2, "field 'llTime2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The stored holder is read and cleared before its fields are nulled, so a second unbind finds
    // null and throws instead of running twice.
    ErrorGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same nineteen fields the constructor set; a field added to one list needs
    // adding to the other.
    target.tvName = null;
    target.tvOrderCode = null;
    target.tvGoodsCode = null;
    target.tvBumen = null;
    target.tvBaozhuang = null;
    target.tvDanwei = null;
    target.tvYingshou = null;
    target.tvDanwei1 = null;
    target.tvShishou = null;
    target.tvDanwei2 = null;
    target.tvCuohuo = null;
    target.tvDanwei3 = null;
    target.etJiejue = null;
    target.tvDanwei4 = null;
    target.tvJiejue = null;
    target.btnOk = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.llTime2 = null;
  }
}
