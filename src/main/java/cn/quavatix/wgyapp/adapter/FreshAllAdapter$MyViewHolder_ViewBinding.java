/*
 * Connects an inventory row holder to its views: two code and size labels, the number input, the
 * clickable parent layout, the nested list and the index label. The constructor finds each view by
 * id in the row and assigns it, throwing an exception that names the field if one is absent.
 * unbind releases these references again.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FreshAllAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FreshAllAdapter.MyViewHolder target;

  public FreshAllAdapter$MyViewHolder_ViewBinding(FreshAllAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rvInfosChild = Utils.findRequiredViewAsType(source, R.id.rv_infos_child, "field 'rvInfosChild'", RecyclerView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    FreshAllAdapter.MyViewHolder target = this.target;
    // The target is held only until the first unbind; calling it again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so the holder can no longer be reached through this
    // binding even while its fields are being reset.
    this.target = null;

    target.tvCode = null;
    target.tvSize = null;
    target.etNum = null;
    target.llParent = null;
    target.rvInfosChild = null;
    target.tvSort = null;
  }
}
