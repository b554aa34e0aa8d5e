/*
 * Binds and releases the views of a ClothParentAdapter row holder: the outer LinearLayout
 * ll_parent and the nested RecyclerView rv_infos_child. The constructor finds each view in the row
 * by id and assigns it to the holder. unbind clears the holder reference and then both fields.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClothParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClothParentAdapter.MyViewHolder target;

  public ClothParentAdapter$MyViewHolder_ViewBinding(ClothParentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rvInfosChild = Utils.findRequiredViewAsType(source, R.id.rv_infos_child, "field 'rvInfosChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClothParentAdapter.MyViewHolder target = this.target;
    // The first unbind nulls the reference, so a second call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.rvInfosChild = null;
  }
}
