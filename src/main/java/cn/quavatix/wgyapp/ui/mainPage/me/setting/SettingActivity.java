/*
 * Settings screen. initView sets the title and the app version, then gives four rows their
 * actions: change password, open the share screen, log out, and check for an upgrade. There is no
 * presenter and initData is empty, so all work happens in the click handlers.
 */
package cn.quavatix.wgyapp.ui.mainPage.me.setting;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.LogoutEvent;
import cn.quavatix.wgyapp.ui.activity.ChangPasswordActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("设置");
        // The string returned for argument 1 is shown with a leading v. For example, a return of
        // 2.3 is shown as v2.3.
        String version = OtherUtils.getAppInfos(context, 1);
        tvVersion.setText("v" + version);

        rlPassword.setOnClickListener(view -> startActivity(new Intent(context, ChangPasswordActivity.class)));

        rlShare.setOnClickListener(view -> OtherUtils.openActivity(context, ShareAppActivity.class));

        // Logout writes an empty string over the stored token, opens the login screen and posts a
        // LogoutEvent to EventBus subscribers. It then finishes this screen so Back does not
        // return to it.
        btnLogout.setOnClickListener(view -> {
            SPUtils.put(context, "token", "");
            startActivity(new Intent(context, LoginActivity.class));
            EventBus.getDefault().post(new LogoutEvent());
            finish();
        });

        // The upgrade check is handed entirely to the Bugly Beta library.
        rlUpdate.setOnClickListener(view -> Beta.checkUpgrade());
    }

    @Override
    public void initData() {

    }
}
