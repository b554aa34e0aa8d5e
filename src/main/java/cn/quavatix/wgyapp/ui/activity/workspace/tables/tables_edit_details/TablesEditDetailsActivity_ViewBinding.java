/*
 * Binds the views of the edit-details screen onto the activity's fields and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument one takes any root
 * view and fills eight fields by resource id. Each lookup fails if the view is missing or is of
 * another type. unbind may run only once, and after it the activity no longer holds the views.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TablesEditDetailsActivity_ViewBinding implements Unbinder {
  private TablesEditDetailsActivity target;

  /**
   * Uses the whole window as the search root, so it must run after the activity's content view is
   * set.
   */
  public TablesEditDetailsActivity_ViewBinding(TablesEditDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TablesEditDetailsActivity_ViewBinding(TablesEditDetailsActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentView'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvInsert = Utils.findRequiredViewAsType(source, R.id.tv_insert, "field 'tvInsert'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvShelve = Utils.findRequiredViewAsType(source, R.id.tv_shelve, "field 'tvShelve'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TablesEditDetailsActivity target = this.target;
    // A second unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.mContentView = null;
    target.btnOk = null;
    target.tvUpdate = null;
    target.tvInsert = null;
    target.tvDel = null;
    target.tvShelve = null;
    target.llRoot = null;
  }
}
