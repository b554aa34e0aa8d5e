/*
 * Binds the single rvChild list of EditGoodsListAdapter.MyViewHolder by id and clears it in
 * unbind. Unbind throws on a second call.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class EditGoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a repeat call can be detected.
   */
  private EditGoodsListAdapter.MyViewHolder target;

  public EditGoodsListAdapter$MyViewHolder_ViewBinding(EditGoodsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if rv_child is missing or is not a RecyclerView.
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'rvChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditGoodsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChild = null;
  }
}
