/*
 * Butter Knife binding for AddSellInfoActivity. The constructor finds every annotated view by id
 * and assigns it to the activity's field, and unbind nulls the same fields so the activity stops
 * holding those views.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class AddSellInfoActivity_ViewBinding implements Unbinder {
  private AddSellInfoActivity target;

  public AddSellInfoActivity_ViewBinding(AddSellInfoActivity target) {
    // The one-argument form searches from the window's decor view, which holds the layout only
    // after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public AddSellInfoActivity_ViewBinding(AddSellInfoActivity target, View source) {
    // target is kept so unbind knows which activity's fields to clear.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the found view cannot be cast to
    // the given class, and the quoted field name is used in that message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etDanju = Utils.findRequiredViewAsType(source, R.id.et_danju, "field 'etDanju'", EditText.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsStyle = Utils.findRequiredViewAsType(source, R.id.tv_goods_style, "field 'tvGoodsStyle'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.etSizeJicun = Utils.findRequiredViewAsType(source, R.id.et_size_jicun, "field 'etSizeJicun'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    AddSellInfoActivity target = this.target;
    // Unbinding twice fails, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match those assigned in the constructor, twelve in both.
    target.viewHeader = null;
    target.tvPhone = null;
    target.etDanju = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.tvGoodsName = null;
    target.tvGoodsStyle = null;
    target.etPrice = null;
    target.etSize = null;
    target.etSizeJicun = null;
    target.btnCommit = null;
  }
}
