/*
 * Binds the row views of an exam option holder and later clears them. The constructor looks each
 * view up by id in the row's root view and stores it in the holder's fields. If an id is absent
 * from the row, the lookup throws an exception naming the field. unbind nulls the same fields so
 * the holder stops referencing the views.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ExamSelectDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamSelectDetailsAdapter.MyViewHolder target;

  public ExamSelectDetailsAdapter$MyViewHolder_ViewBinding(ExamSelectDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExamSelectDetailsAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvMsg = null;
    target.rlRoot = null;
  }
}
