/*
 * Assigns each of the detail dialog's twenty view fields by looking up its id in a source view,
 * and clears them all in unbind. The one-argument constructor searches the dialog window's decor
 * view, so the content must already be set. The two-argument form takes the inflated layout
 * directly and works before that. unbind clears the target reference first, so it succeeds only
 * once.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DialogForTablesItemDetails_ViewBinding implements Unbinder {
  private DialogForTablesItemDetails target;

  public DialogForTablesItemDetails_ViewBinding(DialogForTablesItemDetails target) {
    // Lookups through the decor view succeed only after the dialog's layout has been placed in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public DialogForTablesItemDetails_ViewBinding(DialogForTablesItemDetails target, View source) {
    this.target = target;

    // Each lookup throws with the field named in its message if the id is missing or the type
    // differs. The layout must therefore hold all twenty views with matching types.
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvLenth = Utils.findRequiredViewAsType(source, R.id.tv_lenth, "field 'tvLenth'", TextView.class);
    target.etLenth = Utils.findRequiredViewAsType(source, R.id.et_lenth, "field 'etLenth'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.tvRow = Utils.findRequiredViewAsType(source, R.id.tv_row, "field 'tvRow'", TextView.class);
    target.etRow = Utils.findRequiredViewAsType(source, R.id.et_row, "field 'etRow'", EditText.class);
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rl_row, "field 'rlRow'", RelativeLayout.class);
    target.tvCol = Utils.findRequiredViewAsType(source, R.id.tv_col, "field 'tvCol'", TextView.class);
    target.etCol = Utils.findRequiredViewAsType(source, R.id.et_col, "field 'etCol'", EditText.class);
    target.rlCol = Utils.findRequiredViewAsType(source, R.id.rl_col, "field 'rlCol'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogForTablesItemDetails target = this.target;
    // The null check makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog no longer holds its views, so a later setData call would
    // throw NullPointerException.
    target.tvScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvLenth = null;
    target.etLenth = null;
    target.tvHeight = null;
    target.etHeight = null;
    target.tvWidth = null;
    target.etWidth = null;
    target.tvRow = null;
    target.etRow = null;
    target.rlRow = null;
    target.tvCol = null;
    target.etCol = null;
    target.rlCol = null;
  }
}
