/*
 * A password-reset form. Every edit in any of the four input fields runs checkPassword, which
 * shows the first failed rule in the error label and enables the OK button only when all rules
 * pass. Clicking OK disables the button and sends the work code, ID number and new password
 * asynchronously through HttpUtils' retrievePassword. The callback shows a toast with the outcome,
 * closes the host activity on success, and enables the button again. No presenter is used, and
 * both init hooks are empty, so all behaviour is set up in initView.
 */
package cn.quavatix.wgyapp.ui.findPassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFindPasswordEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindPasswordFragment extends BaseFragment {

    @BindView(R.id.tv_work_code)
    TextView tvWorkCode;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_password1)
    TextView tvPassword1;
    @BindView(R.id.et_work_code)
    EditText etWorkCode;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_new_password1)
    EditText etNewPassword1;
    /**
     * Error label that checkPassword fills with the current validation message, or clears when
     * every rule passes.
     */
    @BindView(R.id.tv_error)
    TextView textView;
    /**
     * Submit button. checkPassword toggles it by validity, and the click handler disables it for
     * the length of a request.
     */
    @BindView(R.id.btn_ok)
    Button button;

    /**
     * Takes no arguments, since every input comes from the form fields.
     */
    public static FindPasswordFragment newInstance() {
        return new FindPasswordFragment();
    }

    /**
     * No presenter; the request goes straight through HttpUtils from the click handler.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.find_password_fragment;
    }

    @Override
    protected void firstInitData() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View v) {

        // All four watchers call checkPassword after each change. Validation therefore always
        // reflects the current contents of every field, not just the one being edited.
        etWorkCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword();
            }
        });
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword();
            }
        });
        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword();
            }
        });
        etNewPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkPassword();
            }
        });

        // Disabling the button first keeps a second tap from sending a duplicate request while
        // this one is in flight. Only the first password field is sent; the confirmation field is
        // checked locally and goes no further.
        button.setOnClickListener(v1 -> {
            button.setEnabled(false);
            RequestFindPasswordEntity entity = new RequestFindPasswordEntity();
            entity.setIdNumber(etIdCard.getText().toString());
            entity.setPassword(etNewPassword.getText().toString());
            entity.setWorkcode(etWorkCode.getText().toString());

            // enqueue returns at once, and Retrofit delivers the callback later on Android's main
            // thread, which is why it can touch views and show toasts directly.
            HttpUtils.getRequest().retrievePassword(entity)
                    .enqueue(new Callback<RespondStatusEntity>() {
                        @Override
                        public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                            // Retrofit returns a null body for a non-2xx HTTP response, so such
                            // responses fall through to the final branch. A parsed body with any
                            // other ec shows the server's own message from getEm.
                            RespondStatusEntity entity1 = response.body();
                            // An ec of 200 means success. The host activity then closes, if the
                            // fragment is still attached.
                            if (entity1 != null && entity1.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                ToastUtils.show(FindPasswordFragment.this.getContext(), "密码已重置！");
                                if (FindPasswordFragment.this.getActivity() != null) {
                                    FindPasswordFragment.this.getActivity().finish();
                                }
                            } else if (entity1 != null) {
                                ToastUtils.show(FindPasswordFragment.this.getContext(), entity1.getEm());
                            }else {
                                ToastUtils.show(FindPasswordFragment.this.getContext(),"服务器错误");
                            }
                            // The button comes back after every response, including success, where
                            // the activity may already be finishing.
                            button.setEnabled(true);
                        }

                        @Override
                        public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                            // A network failure shows a message and enables the button again.
                            ToastUtils.show(FindPasswordFragment.this.getContext(), "网络连接失败");
                            button.setEnabled(true);
                        }
                    });
        });
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure, setting its message and
     * disabling the button. For example, a work code "A1" with a 14-character ID stops at the
     * ID-length check. Every field valid with both passwords "abc12" fails the 6–18 length check,
     * since the length is 5. Both passwords "abcdef" with valid other fields clear the label and
     * enable the button.
     */
    private void checkPassword() {
        if (etWorkCode.getText().toString().isEmpty()) {
            textView.setTextColor(0xFFF00000);
            textView.setText("请输入工号/手机号！");
            button.setEnabled(false);
            return;
        }
        if (etIdCard.getText().toString().isEmpty()) {
            textView.setTextColor(0xFFF00000);
            textView.setText("请输入身份证号！");
            button.setEnabled(false);
            return;
        }
        // Checks only the length, with 15 characters as the minimum. The characters themselves are
        // not checked here.
        if (etIdCard.getText().toString().length() < 15) {
            textView.setTextColor(0xFFF00000);
            textView.setText("身份证号过短！");
            button.setEnabled(false);
            return;
        }
        if (etNewPassword.getText().toString().isEmpty()) {
            textView.setTextColor(0xFFF00000);
            textView.setText("请输入新密码！");
            button.setEnabled(false);
            return;
        }
        // Compares the two passwords as exact, case-sensitive strings; "Abc123" and "abc123" count
        // as different.
        if (!etNewPassword.getText().toString().equals(etNewPassword1.getText().toString())) {
            textView.setTextColor(0xFFF00000);
            textView.setText("两次密码输入不一致！");
            button.setEnabled(false);
            return;
        }
        if (etNewPassword1.getText().toString().isEmpty()) {
            textView.setTextColor(0xFFF00000);
            textView.setText("请再次输入新密码！");
            button.setEnabled(false);
            return;
        }
        // Only the first password's length is measured, and both bounds are inclusive: 6 and 18
        // characters pass, 5 and 19 fail.
        int length = etNewPassword.getText().toString().length();
        if (length < 6 || length > 18) {
            textView.setTextColor(0xFFF00000);
            textView.setText("密码必须6-18位！");
            button.setEnabled(false);
            return;
        }
        // Setting the text to null empties the label; its text colour is left as it is.
        textView.setText(null);
        button.setEnabled(true);
    }
}
