/*
 * Assigns each LoginActivity view field from the view with the matching id and sets all of them
 * back to null on unbind. Each lookup is a required one, and the field name string appears in the
 * error raised when the id is missing from the layout or has another view type. Binding through
 * the activity alone uses the window's decor view, so the layout must already be set. After unbind
 * every field is null, so code that runs later and touches these views would find them cleared,
 * and a second unbind throws.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import com.wang.avi.AVLoadingIndicatorView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every listed id; one missing view stops the whole binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ivRemember = Utils.findRequiredViewAsType(source, R.id.iv_remember, "field 'ivRemember'", ImageView.class);
    target.llRemember = Utils.findRequiredViewAsType(source, R.id.ll_remember, "field 'llRemember'", LinearLayout.class);
    target.ivAuto = Utils.findRequiredViewAsType(source, R.id.iv_auto, "field 'ivAuto'", ImageView.class);
    target.llAuto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'llAuto'", LinearLayout.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.login_progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.etUserId = Utils.findRequiredViewAsType(source, R.id.et_user_id, "field 'etUserId'", EditText.class);
    target.etUserPassword = Utils.findRequiredViewAsType(source, R.id.et_user_password, "field 'etUserPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView2 = null;
    target.ivRemember = null;
    target.llRemember = null;
    target.ivAuto = null;
    target.llAuto = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.progressBar = null;
    target.tvVersionName = null;
    target.etUserId = null;
    target.etUserPassword = null;
  }
}
