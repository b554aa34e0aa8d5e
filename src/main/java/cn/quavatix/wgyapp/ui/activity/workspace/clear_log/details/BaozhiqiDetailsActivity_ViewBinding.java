/*
 * Connects BaozhiqiDetailsActivity's @BindView fields to the views in its layout and releases them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the id is missing
 * or the view has another type. A layout change must therefore keep every one of these ids with a
 * matching view class.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class BaozhiqiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the bindings as cleared.
   */
  private BaozhiqiDetailsActivity target;

  public BaozhiqiDetailsActivity_ViewBinding(BaozhiqiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaozhiqiDetailsActivity_ViewBinding(BaozhiqiDetailsActivity target, View source) {
    this.target = target;

    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
  }

  /**
   * Drops every view reference the activity holds. A second call finds target null and throws
   * IllegalStateException, so each binding may be unbound at most once.
   */
  @Override
  public void unbind() {
    BaozhiqiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tvBarcode = null;
    target.tvGoodsName = null;
    target.tvCode = null;
    target.tvStyle = null;
    target.tvDate = null;
    target.tvDate2 = null;
    target.tvSize = null;
    target.tvDay = null;
    target.tvAuthor = null;
    target.btnClear = null;
    target.viewHeader = null;
  }
}
