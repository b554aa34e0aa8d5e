/*
 * Binds the nine view fields of DiffGoodsSelectAdapter.MyViewHolder to a row view by resource id,
 * and clears them in unbind. Unlike the DiffGoodsAdapter holder, it has no tvOrderCode or tvBumen.
 * Each binding may be unbound only once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DiffGoodsSelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept for unbind. A null value marks the binding as already cleared.
   */
  private DiffGoodsSelectAdapter.MyViewHolder target;

  public DiffGoodsSelectAdapter$MyViewHolder_ViewBinding(DiffGoodsSelectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the row layout lacks the id or the view has another type, so
    // a wrong layout fails as soon as the holder is built.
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
    // Read into a local before this.target is nulled, so the same holder can still be cleared. A
    // second call finds null and throws.
    DiffGoodsSelectAdapter.MyViewHolder target = this.target;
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
