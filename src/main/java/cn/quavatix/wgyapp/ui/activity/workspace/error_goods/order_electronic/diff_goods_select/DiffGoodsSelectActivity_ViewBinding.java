/*
 * Connects the five view fields of DiffGoodsSelectActivity to views in its layout and clears them
 * again on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DiffGoodsSelectActivity_ViewBinding implements Unbinder {
  private DiffGoodsSelectActivity target;

  /**
   * Searches the window's decor view, so the whole activity hierarchy is in scope.
   */
  public DiffGoodsSelectActivity_ViewBinding(DiffGoodsSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name in its message when the id is missing or the view has
   * another type, so a layout change fails here when the screen binds.
   */
  public DiffGoodsSelectActivity_ViewBinding(DiffGoodsSelectActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null; dropping the field references lets the
   * activity's views be released.
   */
  @Override
  public void unbind() {
    DiffGoodsSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.rvInfos = null;
  }
}
