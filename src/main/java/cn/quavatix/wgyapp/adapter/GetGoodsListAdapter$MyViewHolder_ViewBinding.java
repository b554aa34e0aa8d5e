/*
 * Connects a price list row holder to its views: a marker view, the goods name label, the root
 * layout and the selection icon. Each is found by id in the row, and a missing id throws an
 * exception naming the field. unbind clears the four fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class GetGoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetGoodsListAdapter.MyViewHolder target;

  public GetGoodsListAdapter$MyViewHolder_ViewBinding(GetGoodsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The marker is stored as a plain View, so it is looked up without a type check.
    target.viewCir = Utils.findRequiredView(source, R.id.view_cir, "field 'viewCir'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    GetGoodsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.viewCir = null;
    target.tvGoodsName = null;
    target.llRoot = null;
    target.ivSelect = null;
  }
}
