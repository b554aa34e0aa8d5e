/*
 * Binds the view fields of RepairDetailsActivity to the views in its layout, and clears them
 * again. The one-argument constructor looks up views under the window's decor view; the
 * two-argument one looks under any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view has another type.
 * unbind nulls every bound field and may run once; a second call throws IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class RepairDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private RepairDetailsActivity target;

  public RepairDetailsActivity_ViewBinding(RepairDetailsActivity target) {
    // The decor view is the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailsActivity_ViewBinding(RepairDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the view is missing or has
    // the wrong type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etAmount2 = Utils.findRequiredViewAsType(source, R.id.et_amount2, "field 'etAmount2'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairDetailsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvClass = null;
    target.tvId = null;
    target.tvName = null;
    target.etAmount = null;
    target.etAmount2 = null;
    target.etDesc = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.rvImg = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
  }
}
