/*
 * Shows one web page in a WebView under a title bar, taking the URL and an optional title from the
 * launching intent's extras. initView reads the extras, wires the title bar's back button,
 * configures the WebView, sets its two clients, clears cookies and two WebView databases, and only
 * then loads the URL, so the first load already goes through the clients. Back navigation, from
 * the title bar or the hardware key, walks the WebView history before closing the activity.
 * Rotating to landscape hides the title bar and the system bars, and portrait restores them.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class H5Activity extends BaseActivity {

    /**
     * Extra keys read in initView; PAGE_TITLE may be left out, and the page's own title is then
     * shown once loading completes.
     */
    public static final String PAGE_URL = "page_url";
    public static final String PAGE_TITLE = "page_title";


    @BindView(R.id.view_title)
    TopTitleBar viewHeader;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * pageTitle stays empty or null when no title was passed, which is the condition
     * onProgressChanged checks before using the page's title.
     */
    private String url = "";
    private String pageTitle = "";

    @Override
    public void initView() {
        Bundle data = this.getIntent().getExtras();
        if (data != null) {
            url = data.getString(PAGE_URL);
            pageTitle = data.getString(PAGE_TITLE);
            // This may set an empty title; it is replaced at 100% progress whenever pageTitle is
            // empty.
            viewHeader.setTitle(pageTitle);
        }

        bindListener();

        WebSettings settings = webview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        // File access is on for the WebView, but the next two settings stop file URLs from reading
        // other files or other origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //关于缓存问题
        settings.setAppCacheEnabled(true);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Runs only on full progress, so the title is taken from the finished page; a
                // caller-supplied title is never overwritten.
                if (newProgress == 100) {
                    // The callback can arrive after the binding's unbind has set viewHeader to
                    // null.
                    if (viewHeader == null) return;
                    if (TextUtils.isEmpty(pageTitle)) {
                        String title = view.getTitle();
                        // An empty title or one containing "http", such as a bare URL, falls back
                        // to the app name.
                        if (TextUtils.isEmpty(title)) viewHeader.setTitle(R.string.app_name);
                        else if (title.contains("http")) viewHeader.setTitle(R.string.app_name);
                        else
                            viewHeader.setTitle(title);

                    }
                }
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String str) {
                // Every link is loaded in this same WebView with no extra headers, and returning
                // true tells the WebView the app handled it, so no other app is asked to open it.
                view.loadUrl(str, new HashMap<String, String>());
                view.pauseTimers();
                view.resumeTimers();
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // Runs before loadUrl so each visit starts without earlier cookies or the two WebView
        // databases.
        clearCache();

        webview.loadUrl(url);
    }

    /**
     * Same rule as the hardware back key in onKeyDown: go back in web history while there is any,
     * otherwise close.
     */
    private void bindListener() {
        viewHeader.setLeftBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_h5;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private void clearCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Null callbacks mean the result of each removal is not reported; flush then writes
            // the cookie store to storage.
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        }
        // deleteDatabase works on every API level, outside the version check above.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
    }

    /**
     * Only the back key is handled; false is returned for every key, including back after it was
     * handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
        }
        return false;
    }

    /**
     * Fires only when the activity handles orientation changes itself instead of being recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                viewHeader.setVisibility(View.GONE);
                // reset clears the portrait bar settings first, so the two branches do not mix.
                ImmersionBar.with(this)
                        .reset()
                        .hideBar(BarHide.FLAG_HIDE_BAR)  //隐藏状态栏和底部菜单栏
                        .init();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                viewHeader.setVisibility(View.VISIBLE);
                // reset clears the landscape hiding, then status bar space, white color and dark
                // icons are restored.
                ImmersionBar.with(this)
                        .reset()
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)//状态栏颜色
                        .statusBarDarkFont(true)
                        .init();
                break;
            default:
                break;
        }

    }


}
