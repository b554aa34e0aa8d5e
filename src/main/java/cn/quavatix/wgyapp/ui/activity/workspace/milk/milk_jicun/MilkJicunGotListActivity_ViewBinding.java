/*
 * Assigns the views of a MilkJicunGotListActivity to its fields by id and clears them again on
 * unbind. Without a root view, the constructor searches the window decor view, so the layout must
 * already be set. Each lookup is required: a missing id, or a view of a different class, throws
 * and names the field. unbind works once, and a second call throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class MilkJicunGotListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it back to null.
   */
  private MilkJicunGotListActivity target;

  public MilkJicunGotListActivity_ViewBinding(MilkJicunGotListActivity target) {
    // Looks up ids across the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MilkJicunGotListActivity_ViewBinding(MilkJicunGotListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the expected class.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the views are released, so a repeated unbind throws instead of
    // running again.
    MilkJicunGotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any reads of these fields in the activity get null.
    target.viewHeader = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvChange = null;
    target.tvGoodsName = null;
    target.appbar = null;
    target.rvInfos = null;
    target.coordinatorlayout = null;
  }
}
