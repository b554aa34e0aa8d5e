/*
 * Looks up each annotated view of FreshIndexActivity in its layout, assigns it to the matching
 * field, and clears those fields again on unbind. Unlike the feedback screen's binding, no
 * listeners are attached here, because FreshIndexActivity sets its own click handlers in initView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FreshIndexActivity_ViewBinding implements Unbinder {
  private FreshIndexActivity target;

  public FreshIndexActivity_ViewBinding(FreshIndexActivity target) {
    // Searches from the window's decor view, so the lookups cover the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public FreshIndexActivity_ViewBinding(FreshIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // description is used in that error message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // viewMore is kept as a plain View, so no type cast is checked for it.
    target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreshIndexActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvSelect = null;
    target.etCode = null;
    target.etSize = null;
    target.btnSave = null;
    target.viewMore = null;
    target.ivClear = null;
    target.rvInfos = null;
  }
}
