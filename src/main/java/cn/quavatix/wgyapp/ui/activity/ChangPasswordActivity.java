/*
 * Each change to any of the three fields re-runs checkPassword, which enables the OK button only
 * when all four rules pass. A tap disables the button again and sends the old and new passwords,
 * with the stored token, through Retrofit. On success the callback clears the saved token, opens
 * LoginActivity, posts LogoutEvent and finishes. Otherwise it shows the server's em, a server
 * error or a network error, and re-enables the button so the user can retry. The button's enabled
 * state is the only state that the checks and the request share.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.LogoutEvent;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestResetPasswordEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResetPasswordEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Change of the signed-in user's password: the old password and the new one entered twice. On
 * success the token is blanked and the login screen opens, as on logout.
 */
public class ChangPasswordActivity extends BaseActivity {

    private TopTitleBar viewHeader;
    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etNewPassword1;
    private TextView tvError;
    private Button btnOk;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here: commit() sends the request straight through HttpUtils.
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_change_password_form;
    }

    @Override
    public void initView() {
        viewHeader = findViewById(R.id.view_header);
        etOldPassword = findViewById(R.id.et_old_password);
        etNewPassword = findViewById(R.id.et_new_password);
        etNewPassword1 = findViewById(R.id.et_new_password1);
        tvError = findViewById(R.id.tv_error);
        btnOk = findViewById(R.id.btn_ok);
        viewHeader.setTitle("修改密码");

        // All three fields share this one watcher, so an edit to any of them re-checks the whole
        // form and not just that field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs after each change, so the error line always describes the text as
                // it now stands.
                checkPassword();
            }
        };
        etOldPassword.addTextChangedListener(watcher);
        etNewPassword.addTextChangedListener(watcher);
        etNewPassword1.addTextChangedListener(watcher);
        // The button starts disabled because no check has run before the first edit.
        btnOk.setEnabled(false);
        btnOk.setOnClickListener(v -> commit());
    }

    @Override
    public void initData() {

    }

    /**
     * Only the first failed check is shown, in red, and the button stays disabled until all pass.
     */
    private void checkPassword() {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        if (oldPassword.isEmpty()) {
            showError("请输入原密码！");
            return;
        }
        if (newPassword.isEmpty()) {
            showError("请输入新密码！");
            return;
        }
        // This runs only once both passwords are non-empty. For example, new "abc1" with
        // confirmation "abc2" stops here.
        if (!newPassword.equals(etNewPassword1.getText().toString())) {
            showError("两次输入的新密码不一致！");
            return;
        }
        // This check comes last, so a mismatched confirmation is reported before a reused
        // password.
        if (newPassword.equals(oldPassword)) {
            showError("新密码不能与原密码相同！");
            return;
        }
        // Every check passed, so any earlier error text is cleared.
        tvError.setText("");
        btnOk.setEnabled(true);
    }

    private void showError(String msg) {
        tvError.setTextColor(0xFFF00000);
        tvError.setText(msg);
        btnOk.setEnabled(false);
    }

    private void commit() {
        // Disabled while the request runs, so repeated taps send nothing twice.
        btnOk.setEnabled(false);
        RequestResetPasswordEntity entity = new RequestResetPasswordEntity();
        entity.setOldPassword(etOldPassword.getText().toString());
        entity.setNewPassword(etNewPassword.getText().toString());
        // Retrofit on Android runs this callback on the main thread, so it can touch views
        // directly.
        HttpUtils.getRequest().resetPassword(entity, TokenUtils.getToken()).enqueue(new Callback<RespondResetPasswordEntity>() {
            @Override
            public void onResponse(Call<RespondResetPasswordEntity> call, Response<RespondResetPasswordEntity> response) {
                RespondResetPasswordEntity body = response.body();
                // Retrofit gives a null body for a non-2xx HTTP status, so that case falls to the
                // "服务器错误" branch below.
                if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(context, "密码已修改，请重新登录");
                    // The token is overwritten with an empty string before the login screen opens.
                    SPUtils.put(context, "token", "");
                    startActivity(new Intent(context, LoginActivity.class));
                    EventBus.getDefault().post(new LogoutEvent());
                    finish();
                    // The return skips re-enabling the button on a screen that is closing.
                    return;
                } else if (body != null) {
                    ToastUtils.show(context, body.getEm());
                } else {
                    ToastUtils.show(context, "服务器错误");
                }
                // This is reached after any rejected reply, so the user can resubmit the same
                // input.
                btnOk.setEnabled(true);
            }

            @Override
            public void onFailure(Call<RespondResetPasswordEntity> call, Throwable t) {
                ToastUtils.show(context, "网络错误");
                btnOk.setEnabled(true);
            }
        });
    }
}
