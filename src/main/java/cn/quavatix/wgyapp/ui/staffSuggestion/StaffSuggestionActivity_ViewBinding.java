/*
 * Fills the staff suggestion activity's header, list and refresh-layout fields from views found by
 * id, and nulls them on unbind. The no-source constructor searches the activity window's decor
 * view.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class StaffSuggestionActivity_ViewBinding implements Unbinder {
  private StaffSuggestionActivity target;

  @UiThread
  public StaffSuggestionActivity_ViewBinding(StaffSuggestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffSuggestionActivity_ViewBinding(StaffSuggestionActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if its id is absent or its view has
    // another type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is cleared, so the views can still be reached and
    // released below.
    StaffSuggestionActivity target = this.target;
    // Unbinding twice is an error, because the target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
