/*
 * Looks up the store, count and share views of a summary row holder, and clears them again on
 * unbind.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PatrolSumAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PatrolSumAdapter.MyViewHolder target;

  public PatrolSumAdapter$MyViewHolder_ViewBinding(PatrolSumAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each view must exist with the given id and type, or the lookup throws naming the field.
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tvProportion'", TextView.class);
  }

  @Override
  public void unbind() {
    PatrolSumAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws above instead of nulling twice.
    this.target = null;

    target.tvStore = null;
    target.tvNum = null;
    target.tvProportion = null;
  }
}
