/*
 * Binds tvTitle and tvLog of EatLogAdapter.MyViewHolder to a row view by id, and clears both in
 * unbind. Unbind may run only once per binding.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class EatLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind, which is how a second call is detected.
   */
  private EatLogAdapter.MyViewHolder target;

  public EatLogAdapter$MyViewHolder_ViewBinding(EatLogAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks tv_title or holds a view of another type
    // there.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
  }

  @Override
  public void unbind() {
    EatLogAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLog = null;
  }
}
