/*
 * Connects the four text views and the details layout of one edit-history row to
 * TablesEditHistoryAdapter.MyViewHolder, and releases them on unbind. The constructor casts the
 * rl_details view to RelativeLayout and the rest to TextView. It fails with an exception that
 * names the field if a view is missing or of another type. unbind may run only once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class TablesEditHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TablesEditHistoryAdapter.MyViewHolder target;

  public TablesEditHistoryAdapter$MyViewHolder_ViewBinding(TablesEditHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TablesEditHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before nulling the fields makes any later unbind hit the
    // exception above.
    this.target = null;

    target.tvClass = null;
    target.tvState = null;
    target.tvInfos = null;
    target.tvTime = null;
    target.rlDetails = null;
  }
}
