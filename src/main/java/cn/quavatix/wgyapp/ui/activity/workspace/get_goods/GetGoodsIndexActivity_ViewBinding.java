/*
 * Connects the activity's @BindView fields to views in its layout. Each constructor looks up the
 * seven ids and writes the views straight into the package-private fields, and unbind sets them
 * back to null. Butter Knife's required lookups throw when an id is missing or the view has the
 * wrong type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GetGoodsIndexActivity_ViewBinding implements Unbinder {
  private GetGoodsIndexActivity target;

  public GetGoodsIndexActivity_ViewBinding(GetGoodsIndexActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodsIndexActivity_ViewBinding(GetGoodsIndexActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tv_num_handle = Utils.findRequiredViewAsType(source, R.id.tv_num_handle, "field 'tv_num_handle'", TextView.class);
    target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
  }

  @Override
  public void unbind() {
    GetGoodsIndexActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.btnSave = null;
    target.tvGoodsName = null;
    target.tvSales = null;
    target.tv_num_handle = null;
    target.viewMore = null;
  }
}
