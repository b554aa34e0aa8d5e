/*
 * Connects the avatar and three text views of one daily summary row to
 * WorkLogSumDayAdapter.MyViewHolder, and nulls them on unbind. Each view must exist in the row
 * with the expected type, or construction fails with an exception naming the field. A second
 * unbind throws.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkLogSumDayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WorkLogSumDayAdapter.MyViewHolder target;

  public WorkLogSumDayAdapter$MyViewHolder_ViewBinding(WorkLogSumDayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkLogSumDayAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the null check above detect a repeated unbind.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
  }
}
