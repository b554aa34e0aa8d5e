/*
 * Binds and releases the views of a PingyiDetailsAdapter.MyViewHolder: three TextViews and a
 * SeekBar. The constructor finds each by id in source, and unbind clears them.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class PingyiDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PingyiDetailsAdapter.MyViewHolder target;

  public PingyiDetailsAdapter$MyViewHolder_ViewBinding(PingyiDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, citing the quoted
    // field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PingyiDetailsAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields are cleared, so unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvNum = null;
    target.seekBar = null;
  }
}
