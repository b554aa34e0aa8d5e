/*
 * Looks up the four row views of WorkLogSumMonthAdapter.MyViewHolder inside a given view and
 * stores them in the holder's fields, then sets those fields back to null on unbind. The
 * constructor has to run before unbind, and each instance can be unbound once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkLogSumMonthAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WorkLogSumMonthAdapter.MyViewHolder target;

  @UiThread
  public WorkLogSumMonthAdapter$MyViewHolder_ViewBinding(WorkLogSumMonthAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing from the
    // layout or names a view of another class, so a layout and holder mismatch fails as soon as a
    // row is bound.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkLogSumMonthAdapter.MyViewHolder target = this.target;
    // The stored holder is cleared before the fields, so a second unbind finds it null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
  }
}
