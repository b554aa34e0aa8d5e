/*
 * Assigns the twelve view fields of DiffGoodsUpdateActivity from its layout by id and sets them
 * back to null on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DiffGoodsUpdateActivity_ViewBinding implements Unbinder {
  private DiffGoodsUpdateActivity target;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole activity
   * layout.
   */
  public DiffGoodsUpdateActivity_ViewBinding(DiffGoodsUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call throws if the id is absent or the view is not of the given class, with the field
   * name in the message, so a mismatch surfaces as soon as the screen binds.
   */
  public DiffGoodsUpdateActivity_ViewBinding(DiffGoodsUpdateActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // btnCommit must be a Button in the layout; the activity later enables or disables it from
    // lookup results.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  /**
   * Can run only once: the first call nulls target and a second call throws IllegalStateException.
   * Nulling every field drops the activity's hold on its views after unbinding.
   */
  @Override
  public void unbind() {
    DiffGoodsUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvNum = null;
    target.etNum = null;
    target.btnCommit = null;
  }
}
