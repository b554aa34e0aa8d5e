/*
 * Connects each view field of TablesInputActivity to its widget and releases them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any given root, resolving each id with Utils.findRequiredViewAsType. That call throws
 * when a view is missing or of another class. unbind clears every field and the stored target so
 * the activity no longer holds widget references, and a second call throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TablesInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; set in the constructor and cleared in unbind, where null
   * marks the bindings as released.
   */
  private TablesInputActivity target;

  public TablesInputActivity_ViewBinding(TablesInputActivity target) {
    // Searches the window's decor view, so the content view must already be set, otherwise the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TablesInputActivity_ViewBinding(TablesInputActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name for its failure message; a missing id or wrong widget
    // class throws at that line, and the fields after it stay unset.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", android.widget.ImageView.class);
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
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.btnHistory = Utils.findRequiredViewAsType(source, R.id.btn_history, "field 'btnHistory'", Button.class);
    target.tvTableTitle = Utils.findRequiredViewAsType(source, R.id.tv_table_title, "field 'tvTableTitle'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRow = Utils.findRequiredViewAsType(source, R.id.tv_row, "field 'tvRow'", TextView.class);
    target.etRow = Utils.findRequiredViewAsType(source, R.id.et_row, "field 'etRow'", EditText.class);
    target.rlRow = Utils.findRequiredViewAsType(source, R.id.rl_row, "field 'rlRow'", RelativeLayout.class);
    target.tvCol = Utils.findRequiredViewAsType(source, R.id.tv_col, "field 'tvCol'", TextView.class);
    target.etCol = Utils.findRequiredViewAsType(source, R.id.et_col, "field 'etCol'", EditText.class);
    target.rlCol = Utils.findRequiredViewAsType(source, R.id.rl_col, "field 'rlCol'", RelativeLayout.class);
    // tvLenth2 and tvHeight2 are the labels that initData fills with the not-audit values.
    target.tvLenth2 = Utils.findRequiredViewAsType(source, R.id.tv_lenth2, "field 'tvLenth2'", TextView.class);
    target.tvHeight2 = Utils.findRequiredViewAsType(source, R.id.tv_height2, "field 'tvHeight2'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled before the fields are cleared, so a second
    // unbind call fails the check and throws instead of clearing again.
    TablesInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list has to
    // be added to the other as well.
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
    target.tvLenth = null;
    target.etLenth = null;
    target.tvHeight = null;
    target.etHeight = null;
    target.tvWidth = null;
    target.etWidth = null;
    target.btnCommit = null;
    target.btnHistory = null;
    target.tvTableTitle = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvState = null;
    target.tvRow = null;
    target.etRow = null;
    target.rlRow = null;
    target.tvCol = null;
    target.etCol = null;
    target.rlCol = null;
    target.tvLenth2 = null;
    target.tvHeight2 = null;
  }
}
