/*
 * Hosts a WebView that loads the page picked by the shared view model index, with the session
 * token added as query parameter t. It takes the view model from its activity's scope, so it must
 * be attached to the activity that set p. The index is read once, when the view is created. The
 * Back key walks the page's history before it falls through to the activity.
 */
package cn.quavatix.wgyapp.ui.mainPage.mainPageWeb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.Objects;

public class MainPageWebFragment extends Fragment {

    private MainPageWebViewModel mViewModel;

    public static MainPageWebFragment newInstance() {
        return new MainPageWebFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same instance the activity created, because both use the activity as owner.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(MainPageWebViewModel.class);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_page_web_fragment, container, false);
        WebView webView = view.findViewById(R.id.web_view);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // As in a browser, HTTPS pages load no HTTP scripts; HTTP images and media may still load.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text is drawn at 90 percent of its normal size.
        webView.getSettings().setTextZoom(90);
        // A plain client keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Back key navigates the page history before leaving the screen
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down is handled, so one press moves back one page rather than two.
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                switch(keyCode){
                    case KeyEvent.KEYCODE_BACK:
                        if(webView.canGoBack()){
                            webView.goBack();
                            return true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // Keys that are not consumed, including Back with no history, go on to the activity.
            return false;
        });
        String s = mViewModel.urls.get(mViewModel.p);
        Log.d("dfjkskjdfjkl", "onCreateView: " + s);
        // For index 3 this loads the exam page address followed by "?t=" and the current token.
        webView.loadUrl(mViewModel.urls.get(mViewModel.p) + "?t=" + TokenUtils.getToken());
        return view;
    }

}
