/*
 * Binds tvName, tvValue and ivEdit of EditGoodsChildAdapter.MyViewHolder to a row view by id, and
 * clears them on unbind. Unbind throws if called twice.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class EditGoodsChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Serves as both the holder to clear and the marker for whether unbind already ran.
   */
  private EditGoodsChildAdapter.MyViewHolder target;

  public EditGoodsChildAdapter$MyViewHolder_ViewBinding(EditGoodsChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the row layout lacks the id or has a different view type
    // under it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    EditGoodsChildAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvValue = null;
    target.ivEdit = null;
  }
}
