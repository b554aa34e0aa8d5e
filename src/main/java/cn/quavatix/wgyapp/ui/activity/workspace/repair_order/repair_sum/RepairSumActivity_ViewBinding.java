/*
 * Connects RepairSumActivity's annotated view fields to the views of its layout and releases them
 * again. Each field is looked up by id under a root view and cast to its declared type. A missing
 * view fails at bind time, and the failure message includes the field name. unbind drops the
 * activity reference first and then nulls every bound field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class RepairSumActivity_ViewBinding implements Unbinder {
  private RepairSumActivity target;

  public RepairSumActivity_ViewBinding(RepairSumActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so this must
    // run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public RepairSumActivity_ViewBinding(RepairSumActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ll_sum = Utils.findRequiredViewAsType(source, R.id.ll_sum, "field 'll_sum'", LinearLayout.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivSum = Utils.findRequiredViewAsType(source, R.id.iv_sum, "field 'ivSum'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairSumActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.llContent = null;
    target.ll_sum = null;
    target.ll_date = null;
    target.tvSum = null;
    target.tvDate = null;
    target.ivSum = null;
    target.ivDate = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.llTime = null;
  }
}
