/*
 * Binds the six views of AssetsActivity's layout to its fields by id, including the title bar,
 * search field, filter label and list, and clears them again in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.index;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class AssetsActivity_ViewBinding implements Unbinder {
  private AssetsActivity target;

  public AssetsActivity_ViewBinding(AssetsActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsActivity_ViewBinding(AssetsActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. The quoted field name
    // appears in the error if the view is missing or has another type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
  }

  @Override
  public void unbind() {
    AssetsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views.
    target.viewHeader = null;
    target.tvCheck = null;
    target.srlView = null;
    target.rvInfos = null;
    target.tvSelect = null;
    target.etKey = null;
  }
}
