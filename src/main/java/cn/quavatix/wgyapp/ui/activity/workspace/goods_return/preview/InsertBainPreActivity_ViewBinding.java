/*
 * Binds the header bar and list fields of InsertBainPreActivity to views found by id, and clears
 * them again in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class InsertBainPreActivity_ViewBinding implements Unbinder {
  private InsertBainPreActivity target;

  public InsertBainPreActivity_ViewBinding(InsertBainPreActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public InsertBainPreActivity_ViewBinding(InsertBainPreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view has another type, so the layout
    // must hold both ids.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InsertBainPreActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
  }
}
