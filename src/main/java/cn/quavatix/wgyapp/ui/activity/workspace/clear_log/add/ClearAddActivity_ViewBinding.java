/*
 * Binds ClearAddActivity's annotated view fields by looking up each id in a root view and casting
 * it to the field's type, and clears them again on unbind. The single-argument constructor uses
 * the activity window's decor view as the root, so the layout must already be inflated into the
 * window. findRequiredViewAsType throws if an id is absent or of another type, naming the field
 * from its description string. unbind may run only once: it nulls the stored target first and then
 * every field, and a second call throws IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClearAddActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; null once the bindings are cleared.
   */
  private ClearAddActivity target;

  public ClearAddActivity_ViewBinding(ClearAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearAddActivity_ViewBinding(ClearAddActivity target, View source) {
    this.target = target;

    // Ids and types must match the layout: view_header must be a TopTitleBar, btn_add a Button,
    // and so on.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvBaozhiqi = Utils.findRequiredViewAsType(source, R.id.tv_baozhiqi, "field 'tvBaozhiqi'", TextView.class);
    target.etBaozhiqi = Utils.findRequiredViewAsType(source, R.id.et_baozhiqi, "field 'etBaozhiqi'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    ClearAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvBaozhiqi = null;
    target.etBaozhiqi = null;
    target.tvDate = null;
    target.etSize = null;
    target.btnAdd = null;
  }
}
