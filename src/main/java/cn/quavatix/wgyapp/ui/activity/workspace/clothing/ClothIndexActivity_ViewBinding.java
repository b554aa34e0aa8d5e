/*
 * Binds the seven view fields of ClothIndexActivity to views found by id under a root view, and
 * clears them again in unbind. Each lookup throws if the id is absent or the view has another
 * type, naming the field in the message, so a layout mismatch shows up as soon as the screen is
 * bound.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClothIndexActivity_ViewBinding implements Unbinder {
  private ClothIndexActivity target;

  public ClothIndexActivity_ViewBinding(ClothIndexActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ClothIndexActivity_ViewBinding(ClothIndexActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeSelect = Utils.findRequiredViewAsType(source, R.id.tv_code_select, "field 'tvCodeSelect'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvNameSelect = Utils.findRequiredViewAsType(source, R.id.tv_name_select, "field 'tvNameSelect'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClothIndexActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared.
    this.target = null;

    target.viewHeader = null;
    target.etCode = null;
    target.tvCodeSelect = null;
    target.etName = null;
    target.tvNameSelect = null;
    target.rvInfos = null;
    target.srlView = null;
  }
}
