/*
 * Binds the eight annotated view fields of ErrorGoodsTablesActivity by looking up each layout id
 * in a source view, and clears them again on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ErrorGoodsTablesActivity_ViewBinding implements Unbinder {
  private ErrorGoodsTablesActivity target;

  public ErrorGoodsTablesActivity_ViewBinding(ErrorGoodsTablesActivity target) {
    // An activity binds against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorGoodsTablesActivity_ViewBinding(ErrorGoodsTablesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type. The layout must therefore contain all eight ids with matching view classes.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etStore = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'etStore'", EditText.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ErrorGoodsTablesActivity target = this.target;
    // unbind may run only once: a second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvStore = null;
    target.tvSelect = null;
    target.etStore = null;
    target.rlStore = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.llContent = null;
  }
}
