/*
 * Binds DialogForTablesNoSettingDetails to its layout. The constructor looks up twelve views by id
 * (paired labels and inputs for scan, name, code, style and width, plus the cancel and commit
 * buttons) and stores each in the dialog's matching field. unbind() later sets every one of those
 * fields back to null, so the dialog no longer holds its views. The constructor must run before
 * unbind(), and unbind() may be called only once.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

/**
 * Fills the annotated fields of DialogForTablesNoSettingDetails from its layout.
 */
public class DialogForTablesNoSettingDetails_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind(); null afterwards marks the bindings as cleared.
   */
  private DialogForTablesNoSettingDetails target;

  public DialogForTablesNoSettingDetails_ViewBinding(DialogForTablesNoSettingDetails target) {
    // The lookup root is the dialog window's decor view, so the dialog's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogForTablesNoSettingDetails_ViewBinding(DialogForTablesNoSettingDetails target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    DialogForTablesNoSettingDetails target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvWidth = null;
    target.etWidth = null;
    target.btnCancel = null;
    target.btnCommit = null;
  }
}
