/*
 * Login screen that prefills the saved work code and the auto-login flag from shared preferences,
 * checks the input, and sends the login request asynchronously. On success it stores the token,
 * its timestamp, the work code and a comma-joined permission list in preferences, stores the user
 * info in TokenUtils and SnappyDB, starts a background fetch of the complaint opinion config into
 * SnappyDB, and opens MainActivity. On the server's wrong-credentials message it offers a
 * find-password dialog once per activity instance and counts failures in preferences; from the
 * third failure on, FindPasswordActivity opens directly. initData loads that count.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.public_bean.UserInfoBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestLoginEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainOpinionConfigEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondLoginEntity;
import cn.quavatix.wgyapp.ui.findPassword.FindPasswordActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.igexin.sdk.PushManager;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Preference keys under which login state is kept.
     */
    public static final String AUTO_LOGIN = "auto_login";
    public static final String WORK_CODE = "workCode";
    public static final String ACCOUNT_ID = "accountId";
    public static final String PASS_WORD = "passWord";
    public static final String TOKEN = "token";
    public static final String TOKEN_TIME = "token_time";
    public static final String PERMISSIONS = "permissions";

    /**
     * Key for the failure count, kept in preferences so it survives restarts.
     */
    private static final String ERROR_COUNT = "errorCount";

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.iv_remember)
    ImageView ivRemember;
    @BindView(R.id.ll_remember)
    LinearLayout llRemember;
    @BindView(R.id.iv_auto)
    ImageView ivAuto;
    @BindView(R.id.ll_auto)
    LinearLayout llAuto;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.login_progressBar)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.et_user_id)
    EditText etUserId;
    @BindView(R.id.et_user_password)
    EditText etUserPassword;
    //记住密码
    private boolean isCheckedRemem;
    //自动登录
    private boolean isCheckedAuto;
    private DialogForBase dialogForBase;
    /**
     * Loaded in initData, set to 0 on success, and written back on every change.
     */
    private int errorCount;
    /**
     * Keeps the find-password dialog to the first wrong-credentials response per activity
     * instance.
     */
    private boolean isShowDialog;

    @Override
    public void initView() {
        PushManager.getInstance().initialize(this.getApplicationContext());
        //从SharePreferences获取状态
        boolean isAuto = (boolean) SPUtils.get(context, AUTO_LOGIN, false);
        String workCode = (String) SPUtils.get(context, WORK_CODE, "");
        //忘记密码

        tvForget.setOnClickListener(v -> startActivity(new Intent(getApplication(),
                FindPasswordActivity.class)));

        // The same app info value is sent as the version in the login request.
        tvVersionName.setText("版本号：" + OtherUtils.getAppInfos(this, 1));
        // The keyboard's Done action on the password field acts as a login click; returning false
        // leaves the event to default handling.
        etUserPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btnLogin.performClick();
            }
            return false;
        });
        //展示之前记住密码的账号
        if (workCode != null && !workCode.isEmpty()) {
            etUserId.setText(workCode);
            isCheckedRemem = true;
            ivRemember.setImageResource(R.mipmap.iv_check_true_cir);
        } else {
            isCheckedRemem = false;
            ivRemember.setImageResource(R.mipmap.iv_check_false_cir);
        }
        //根据记录判断是否将“自动登录”设置为true
        if (isAuto) {
            isCheckedAuto = true;
            ivAuto.setImageResource(R.mipmap.iv_check_true_cir);
        } else {
            isCheckedAuto = false;
            ivAuto.setImageResource(R.mipmap.iv_check_false_cir);
        }

        //ll点击设置
        llAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckedAuto) {
                    ivAuto.setImageResource(R.mipmap.iv_check_false_cir);
                    isCheckedAuto = false;
                } else {
                    ivAuto.setImageResource(R.mipmap.iv_check_true_cir);
                    isCheckedAuto = true;
                }
            }
        });
        llRemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheckedRemem) {
                    ivRemember.setImageResource(R.mipmap.iv_check_false_cir);
                    isCheckedRemem = false;
                } else {
                    ivRemember.setImageResource(R.mipmap.iv_check_true_cir);
                    isCheckedRemem = true;
                }
            }
        });

        btnLogin.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(context);
            toLogin();
        });
    }

    @Override
    public void initData() {
        errorCount = (int) SPUtils.get(context, ERROR_COUNT, 0);


    }

    /**
     * Builds the request from work code, password, app version and push client id; the callbacks
     * run later and both re-enable the button and hide the progress bar that toLogin showed.
     */
    private void verifyUser(String workCode, String password) {
        RequestLoginEntity requestLoginEntity = new RequestLoginEntity();
        requestLoginEntity.setWorkcode(workCode);
        requestLoginEntity.setPassword(password);
        //当前版本号
        requestLoginEntity.setCv(OtherUtils.getAppInfos(this, 1));
        //个推设备实例ID
        requestLoginEntity.setClientId(MyApplication.cid);

        HttpUtils.getRequest().userLogin(requestLoginEntity)
                .enqueue(new Callback<RespondLoginEntity>() {
                    @Override
                    public void onResponse(Call<RespondLoginEntity> call, Response<RespondLoginEntity> response) {
                        progressBar.setVisibility(View.GONE);
                        btnLogin.setEnabled(true);
                        RespondLoginEntity loginEntity = response.body();
                        //登录成功
                        if (loginEntity != null && loginEntity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            errorCount = 0;
                            SPUtils.put(context, ERROR_COUNT, errorCount);

                            SPUtils.put(context, TOKEN, loginEntity.getData().getToken());
                            SPUtils.put(context, TOKEN_TIME, loginEntity.getTimestamp());
                            //登录用户
                            SPUtils.put(context, WORK_CODE, loginEntity.getData().getUserInfo().getWorkcode());
                            //用户权限数据
                            List<String> permissions = loginEntity.getData().getPermissions();
                            //每一个权限码
                            StringBuffer jurFunAuthCode = new StringBuffer();
                            //拼接字符串
                            for (int i = 0; i < permissions.size(); i++) {
                                if (i == 0) {
                                    jurFunAuthCode.append(permissions.get(0));
                                } else {
                                    jurFunAuthCode.append("," + permissions.get(i));
                                }
                            }
                            SPUtils.put(context, PERMISSIONS, jurFunAuthCode.toString());
                            //封装用户信息
                            UserInfoBean userInfo = loginEntity.getData().getUserInfo();
                            //放入Toke类中
                            TokenUtils.setUserInfo(userInfo);
                            // A SnappyDB failure is only printed; login continues to the main
                            // page.
                            try {
                                //放入SnappyDb中
                                DB snappyDb = DBFactory.open(getApplicationContext());
                                snappyDb.put("userInfo", userInfo);
                                snappyDb.close();
                            } catch (SnappydbException e) {
                                e.printStackTrace();
                            }
                            //加载投诉意见配置
                            loadComplainOptions();
                            //跳转主页面
                            Intent intent = new Intent(context, MainActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (loginEntity != null) {
                            ToastUtils.show(loginEntity.getEm());
                            // Only this exact server message counts as a wrong password; other
                            // failures just show a toast.
                            if (loginEntity.getEm().equals("账号或密码错误，请您确认后重新登录！")) {
                                //账号或密码错误
                                if (!isShowDialog) {
                                    //弹窗
                                    loadDialog();
                                    isShowDialog = true;
                                }
                                errorCount++;
                                SPUtils.put(context, ERROR_COUNT, errorCount);
                                // Example: with a stored count of 2, the next failure makes it 3
                                // and opens FindPasswordActivity; every later failure opens it
                                // again, since the count only resets on success.
                                if (errorCount >= 3) {
                                    OtherUtils.openActivity(context, FindPasswordActivity.class);
                                }
                            }
                        } else {
                            ToastUtils.show("服务器错误！");
                        }
                    }

                    // Called when the request could not complete or its response could not be
                    // read, as opposed to a server error response.
                    @Override
                    public void onFailure(Call<RespondLoginEntity> call, Throwable t) {
                        ToastUtils.show("网络错误！");
                        progressBar.setVisibility(View.GONE);
                        btnLogin.setEnabled(true);
                    }
                });
    }

    /**
     * Reuses a single dialog per activity; its confirm action opens FindPasswordActivity.
     */
    private void loadDialog() {
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("需要找回密码吗？");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                OtherUtils.openActivity(context, FindPasswordActivity.class);
            }
        });
    }

    /**
     * Fetches the config with the TokenUtils token and caches a successful result under
     * "opinionConfig"; failures are ignored, so no config is cached.
     */
    private void loadComplainOptions() {
        String token = TokenUtils.getToken();
        HttpUtils.getRequest().getOpinionConfig(token).enqueue(new Callback<RespondComplainOpinionConfigEntity>() {
            @Override
            public void onResponse(Call<RespondComplainOpinionConfigEntity> call, Response<RespondComplainOpinionConfigEntity> response) {
                RespondComplainOpinionConfigEntity entity = response.body();
                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    try {
                        DB snappyDb = DBFactory.open(getApplicationContext());
                        if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            snappyDb.put("opinionConfig", entity);
                        }
                        snappyDb.close();
                    } catch (SnappydbException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<RespondComplainOpinionConfigEntity> call, Throwable t) {

            }
        });
    }

    private void toLogin() {
        //点击登录按钮
        String accountId = etUserId.getText().toString();
        String passWord = etUserPassword.getText().toString();
        // An account must be at least two characters: "a" is rejected, "ab" passes.
        boolean idRegex = (accountId.length() > 1);
        if (!idRegex) {
            ToastUtils.show("请输入正确的工号/手机号！");
            return;
        } else if (passWord.isEmpty()) {
            ToastUtils.show("请输入密码！");
            return;
        }

        // The button stays disabled until a login callback re-enables it, which blocks duplicate
        // requests.
        btnLogin.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        SPUtils.put(context, ACCOUNT_ID, accountId);
        // Any previously stored password is removed; the password is only sent, never kept.
        SPUtils.remove(context, PASS_WORD);

        // The request is asynchronous, so the remember settings below are saved before any
        // response arrives.
        verifyUser(accountId, passWord);
        //根据“记住密码”的状态进行账号保存
        if (isCheckedRemem) {
            SPUtils.put(context, ACCOUNT_ID, etUserId.getText().toString());
            SPUtils.put(context, AUTO_LOGIN, isCheckedAuto);
        } else {
            SPUtils.put(context, ACCOUNT_ID, "");
            SPUtils.put(context, AUTO_LOGIN, false);
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_login;
    }

}
