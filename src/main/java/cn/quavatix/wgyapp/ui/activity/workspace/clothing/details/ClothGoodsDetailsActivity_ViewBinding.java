/*
 * Binds the eight view fields of ClothGoodsDetailsActivity (the title bar, four lists and three
 * section layouts) to views found by id under a root, and clears them in unbind. A missing id or a
 * wrong view type throws at bind time, with the field name in the message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClothGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ClothGoodsDetailsActivity target;

  public ClothGoodsDetailsActivity_ViewBinding(ClothGoodsDetailsActivity target) {
    // With no root given, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ClothGoodsDetailsActivity_ViewBinding(ClothGoodsDetailsActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos1 = Utils.findRequiredViewAsType(source, R.id.rv_infos1, "field 'rvInfos1'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.rvInfos2 = Utils.findRequiredViewAsType(source, R.id.rv_infos2, "field 'rvInfos2'", RecyclerView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.rvInfos3 = Utils.findRequiredViewAsType(source, R.id.rv_infos3, "field 'rvInfos3'", RecyclerView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClothGoodsDetailsActivity target = this.target;
    // Unbinding twice throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared.
    this.target = null;

    target.viewHeader = null;
    target.rvInfos1 = null;
    target.ll1 = null;
    target.rvInfos2 = null;
    target.ll2 = null;
    target.rvInfos3 = null;
    target.ll3 = null;
    target.rvInfos = null;
  }
}
