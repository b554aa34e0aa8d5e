package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

/**
 * Connects GoodsIdcardActivity's eleven annotated fields to views found by ID under a root view,
 * and clears them in unbind. Each lookup uses findRequiredViewAsType, which fails when the ID is
 * missing or the view has another type, so the layout must contain all eleven IDs. unbind sets
 * every field to null so the activity stops holding its views.
 */
public class GoodsIdcardActivity_ViewBinding implements Unbinder {
  private GoodsIdcardActivity target;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public GoodsIdcardActivity_ViewBinding(GoodsIdcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsIdcardActivity_ViewBinding(GoodsIdcardActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.llChangjia = Utils.findRequiredViewAsType(source, R.id.ll_changjia, "field 'llChangjia'", LinearLayout.class);
    target.llGongyingshang = Utils.findRequiredViewAsType(source, R.id.ll_gongyingshang, "field 'llGongyingshang'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'llFather'", LinearLayout.class);
    target.tvChangjia = Utils.findRequiredViewAsType(source, R.id.tv_changjia, "field 'tvChangjia'", TextView.class);
    target.tvGongyingshang = Utils.findRequiredViewAsType(source, R.id.tv_gongyingshang, "field 'tvGongyingshang'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsIdcardActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.btnSelect = null;
    target.tvGoodsName = null;
    target.llChangjia = null;
    target.llGongyingshang = null;
    target.llFather = null;
    target.tvChangjia = null;
    target.tvGongyingshang = null;
  }
}
