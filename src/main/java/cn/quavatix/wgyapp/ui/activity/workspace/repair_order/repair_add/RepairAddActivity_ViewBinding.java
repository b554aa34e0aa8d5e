/*
 * Copies 21 views of RepairAddActivity into its fields by resource id, and clears those same
 * fields again on unbind. The one-argument constructor searches the activity's window decor view,
 * so it only finds the views once the content layout has been set. Each lookup throws if its id is
 * missing or the view has another type, and the error message names the field. unbind works only
 * once: it sets target to null, so a second call throws IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class RepairAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private RepairAddActivity target;

  public RepairAddActivity_ViewBinding(RepairAddActivity target) {
    // The decor view is the root of the whole window, so a view anywhere in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree searched; target receives the results. Each string argument only names
   * the field in an error message.
   */
  public RepairAddActivity_ViewBinding(RepairAddActivity target, View source) {
    this.target = target;

    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // The field name is used as written, so renaming tv_size_upload in RepairAddActivity breaks
    // this line.
    target.tv_size_upload = Utils.findRequiredViewAsType(source, R.id.tv_size_upload, "field 'tv_size_upload'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvUrgentLeft = Utils.findRequiredViewAsType(source, R.id.tv_urgent_left, "field 'tvUrgentLeft'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    target.rlUrgent = Utils.findRequiredViewAsType(source, R.id.rl_urgent, "field 'rlUrgent'", RelativeLayout.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    // llFather is the last lookup. A failure in any earlier lookup leaves the fields bound before
    // it set.
    target.llFather = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'llFather'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local first, because the field is cleared before the views are released.
    RepairAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeated unbind fails at the check above.
    this.target = null;

    // Each field is nulled so the activity holds no views after unbind.
    target.ivScan = null;
    target.etScan = null;
    target.tvScan = null;
    target.tvName = null;
    target.tvStyle = null;
    target.tvTitle = null;
    target.etDesc = null;
    target.tv_size_upload = null;
    target.rvImg = null;
    target.tvUrgentLeft = null;
    target.ivAdd = null;
    target.tvClass = null;
    target.tvUrgent = null;
    target.tvType = null;
    target.tvTime = null;
    target.rlClass = null;
    target.rlUrgent = null;
    target.rlType = null;
    target.rlTime = null;
    target.viewHeader = null;
    target.llFather = null;
  }
}
