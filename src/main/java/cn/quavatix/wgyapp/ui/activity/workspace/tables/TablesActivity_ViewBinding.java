/*
 * Binds TablesActivity's annotated view fields to views in the activity's layout and clears them
 * again. The single-argument constructor uses the window's decor view as the root; each field is
 * looked up by id and type through ButterKnife's findRequiredViewAsType. unbind sets all six
 * fields back to null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables;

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

public class TablesActivity_ViewBinding implements Unbinder {
  private TablesActivity target;

  public TablesActivity_ViewBinding(TablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TablesActivity_ViewBinding(TablesActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentView'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", Button.class);
  }

  @Override
  public void unbind() {
    TablesActivity target = this.target;
    // The cleared target marks a finished unbind, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.mContentView = null;
    target.btn_select = null;
  }
}
