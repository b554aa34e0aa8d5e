/*
 * Launch screen that hides the system bars, shows the splash layout and, after a one-second delay,
 * routes to the main screen or the login screen. Main is chosen only when the stored auto-login
 * flag is true, the stored account id is non-null and LoginUitls reports a logged-in state. Every
 * path finishes the splash, so Back does not return to it.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.LoginUitls;
import cn.quavatix.wgyapp.utils.SPUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class Splash extends AppCompatActivity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        setContentView(R.layout.activity_splash);

        context = this;
        // The Handler is created in onCreate on the main thread, so intoPage runs there after 1000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                intoPage();
            }
        }, 1000);
    }


    private void intoPage() {
        // If the preferences hold no value, the defaults are false and an empty string.
        boolean isAutoLogin = (boolean) SPUtils.get(context, "auto_login", false);
        String id = (String) SPUtils.get(context, "accountId", "");
        if (isAutoLogin && id != null) {
            boolean isLogin = LoginUitls.isLogin();
            if (isLogin) {
                Intent i = new Intent(this,MainActivity.class);
                startActivity(i);
                finish();
            } else {
                startLoginActivity();
            }
        } else {
            startLoginActivity();
        }
    }

    private void startLoginActivity() {
        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(i);
        finish();
    }

}
