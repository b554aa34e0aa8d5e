/*
 * Looks up each bound view of PatrolIndexActivity by id and assigns it to the matching field, then
 * clears those fields again in unbind. The one-argument constructor searches from the window's
 * decor view, and unbind may run only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PatrolIndexActivity_ViewBinding implements Unbinder {
  private PatrolIndexActivity target;

  /**
   * Delegates with the decor view as root, so the content view must already be set when this runs.
   */
  public PatrolIndexActivity_ViewBinding(PatrolIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a wrong view type fails, and the error names the
   * field through the given description. view_pop is taken as a plain View, so no type is checked
   * for it.
   */
  public PatrolIndexActivity_ViewBinding(PatrolIndexActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'llState'", LinearLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srl_view = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srl_view'", SwipeRefreshLayout.class);
    target.view_pop = Utils.findRequiredView(source, R.id.view_pop, "field 'view_pop'");
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a second call throws. Every field is then cleared so the
    // activity holds no view references.
    PatrolIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvStore = null;
    target.ivStore = null;
    target.llStore = null;
    target.tvDate = null;
    target.ivType = null;
    target.llType = null;
    target.tvState = null;
    target.ivState = null;
    target.llState = null;
    target.rvInfos = null;
    target.srl_view = null;
    target.view_pop = null;
  }
}
