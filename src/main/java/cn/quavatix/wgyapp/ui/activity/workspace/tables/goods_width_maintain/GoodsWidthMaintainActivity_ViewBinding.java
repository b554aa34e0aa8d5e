/*
 * Butter Knife binder that fills the activity's @BindView fields with views from its layout and
 * clears them again on unbind. The constructor looks up each id and casts the view to the field's
 * type. unbind then sets the same fields to null and drops the activity reference.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GoodsWidthMaintainActivity_ViewBinding implements Unbinder {
  private GoodsWidthMaintainActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public GoodsWidthMaintainActivity_ViewBinding(GoodsWidthMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is absent or has another view type, and the error
   * message names the field.
   */
  public GoodsWidthMaintainActivity_ViewBinding(GoodsWidthMaintainActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
  }

  @Override
  public void unbind() {
    GoodsWidthMaintainActivity target = this.target;
    // A second unbind throws because target was already cleared. Nulling the fields stops the
    // binder from keeping the views reachable after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvWidth = null;
    target.etWidth = null;
    target.btnCommit = null;
    target.btnSelect = null;
  }
}
