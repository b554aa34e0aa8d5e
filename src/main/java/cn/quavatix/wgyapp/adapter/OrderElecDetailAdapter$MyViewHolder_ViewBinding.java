/*
 * Binds and releases the nine views of an OrderElecDetailAdapter.MyViewHolder. The constructor
 * looks each one up by id in source and stores it in the matching holder field. unbind clears the
 * same fields and drops the holder reference.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class OrderElecDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderElecDetailAdapter.MyViewHolder target;

  public OrderElecDetailAdapter$MyViewHolder_ViewBinding(OrderElecDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, naming the quoted
    // field in the message. The row layout must therefore hold all nine ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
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
    OrderElecDetailAdapter.MyViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind throw
    // IllegalStateException rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvGoodsCode = null;
    target.tvBaozhuang = null;
    target.tvDanwei = null;
    target.tvDanwei1 = null;
    target.tvDanwei2 = null;
    target.tvYingshou = null;
    target.et_shishou = null;
    target.btnOk = null;
  }
}
