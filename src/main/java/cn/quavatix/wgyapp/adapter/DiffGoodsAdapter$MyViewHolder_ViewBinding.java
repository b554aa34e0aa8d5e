/*
 * Fills the view fields of DiffGoodsAdapter.MyViewHolder from a row view by resource id, and
 * clears them again in unbind. The constructor must run before convert reads any field. Each
 * binding may be unbound only once, because unbind nulls its own target first and a second call
 * then throws.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DiffGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder later. It is set to null on the first unbind.
   */
  private DiffGoodsAdapter.MyViewHolder target;

  public DiffGoodsAdapter$MyViewHolder_ViewBinding(DiffGoodsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when source lacks the id or
    // holds another view type. A layout missing any of these eleven ids therefore fails when the
    // row is created, not later in convert.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvBumen = Utils.findRequiredViewAsType(source, R.id.tv_bumen, "field 'tvBumen'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.tvDanwei1 = Utils.findRequiredViewAsType(source, R.id.tv_danwei1, "field 'tvDanwei1'", TextView.class);
    target.tvDanwei2 = Utils.findRequiredViewAsType(source, R.id.tv_danwei2, "field 'tvDanwei2'", TextView.class);
    target.tvYingshou = Utils.findRequiredViewAsType(source, R.id.tv_yingshou, "field 'tvYingshou'", TextView.class);
    target.et_shishou = Utils.findRequiredViewAsType(source, R.id.et_shishou, "field 'et_shishou'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder's fields can still be cleared after this.target is nulled as
    // the already-unbound marker.
    DiffGoodsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderCode = null;
    target.tvGoodsCode = null;
    target.tvBumen = null;
    target.tvBaozhuang = null;
    target.tvDanwei = null;
    target.tvDanwei1 = null;
    target.tvDanwei2 = null;
    target.tvYingshou = null;
    target.et_shishou = null;
    target.btnOk = null;
  }
}
