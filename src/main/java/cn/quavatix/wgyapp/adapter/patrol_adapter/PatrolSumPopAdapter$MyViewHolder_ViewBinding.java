/*
 * Binds and later clears the single name TextView of a summary header cell holder. unbind throws
 * if called a second time.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PatrolSumPopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PatrolSumPopAdapter.MyViewHolder target;

  public PatrolSumPopAdapter$MyViewHolder_ViewBinding(PatrolSumPopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming field 'tvName', when tv_name is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PatrolSumPopAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
