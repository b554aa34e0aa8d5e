/*
 * Fills the fragment's ten view fields from a given root view by id and type, and sets them all to
 * null on unbind. findRequiredViewAsType throws an exception naming the field if a view is missing
 * or has a different type. Each id must therefore exist in the fragment's layout with the matching
 * widget class.
 */
package cn.quavatix.wgyapp.ui.findPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FindPasswordFragment_ViewBinding implements Unbinder {
  private FindPasswordFragment target;

  /**
   * source is the root view that is searched for every id. target is kept so that unbind can reach
   * the same fields later.
   */
  public FindPasswordFragment_ViewBinding(FindPasswordFragment target, View source) {
    this.target = target;

    target.tvWorkCode = Utils.findRequiredViewAsType(source, R.id.tv_work_code, "field 'tvWorkCode'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvPassword1 = Utils.findRequiredViewAsType(source, R.id.tv_password1, "field 'tvPassword1'", TextView.class);
    target.etWorkCode = Utils.findRequiredViewAsType(source, R.id.et_work_code, "field 'etWorkCode'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPassword1 = Utils.findRequiredViewAsType(source, R.id.et_new_password1, "field 'etNewPassword1'", EditText.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target first, so a repeated unbind throws rather than silently doing
    // nothing. After unbind the fragment's view fields are null and must not be used.
    FindPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkCode = null;
    target.tvIdCard = null;
    target.tvPassword = null;
    target.tvPassword1 = null;
    target.etWorkCode = null;
    target.etIdCard = null;
    target.etNewPassword = null;
    target.etNewPassword1 = null;
    target.textView = null;
    target.button = null;
  }
}
