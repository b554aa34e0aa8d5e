/*
 * Binds MilkGetActivity's four @BindView fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails if an id is absent or has another type, so the layout must contain
 * all four views.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MilkGetActivity_ViewBinding implements Unbinder {
  private MilkGetActivity target;

  public MilkGetActivity_ViewBinding(MilkGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MilkGetActivity_ViewBinding(MilkGetActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MilkGetActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvPhone = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
