/*
 * Fills the seven view fields of ExamResultAdapter.MyViewHolder from its item view, and nulls them
 * on unbind so the holder stops referencing the views.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ExamResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamResultAdapter.MyViewHolder target;

  public ExamResultAdapter$MyViewHolder_ViewBinding(ExamResultAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception naming the field, so the item
    // layout must keep all seven ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder reference is cleared before its fields, so calling unbind twice throws instead of
    // repeating.
    ExamResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same seven fields the constructor set, kept in step with it.
    target.tvName = null;
    target.tvState = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.llRoot = null;
  }
}
