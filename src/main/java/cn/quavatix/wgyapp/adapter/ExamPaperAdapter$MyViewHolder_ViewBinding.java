/*
 * Fills the root layout and name label of ExamPaperAdapter.MyViewHolder from its item view, and
 * nulls them again on unbind.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ExamPaperAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExamPaperAdapter.MyViewHolder target;

  public ExamPaperAdapter$MyViewHolder_ViewBinding(ExamPaperAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view is not a LinearLayout.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    ExamPaperAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvName = null;
  }
}
