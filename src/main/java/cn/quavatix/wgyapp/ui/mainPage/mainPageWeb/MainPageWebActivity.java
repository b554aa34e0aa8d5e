/*
 * Shows one of several web pages, chosen by the integer extra "p", under a title bar. The window
 * is marked secure, so its contents are kept out of screenshots and non-secure displays. The index
 * is stored in an activity-scoped view model that the embedded fragment reads. The activity then
 * either adds that fragment or, on certain device models, starts its intent again with the page
 * address as data.
 */
package cn.quavatix.wgyapp.ui.mainPage.mainPageWeb;

import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.SystemUtil;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MainPageWebActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    private MainPageWebViewModel mViewModel;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @Override
    protected int setContentViewId() {
        return R.layout.main_page_web_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(MainPageWebViewModel.class);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        // A missing extra gives index 0, and an index outside 0 to 8 makes the title lookup throw.
        mViewModel.p = intent.getIntExtra("p", 0);
        viewHeader.setTitle(mViewModel.titles.get(mViewModel.p));

        // These vivo models don't host the page in the embedded fragment
        String model = SystemUtil.getSystemModel();
        if (model.contains("vivo X7") || model.contains("vivo V3M")
                || model.contains("vivo XPLAY5") || model.contains("vivo X6")) {
            // On these models the address with the token becomes the intent's data and that intent
            // is started, so no fragment is added here.
            intent.setData(Uri.parse(mViewModel.urls.get(mViewModel.p) + "?t=" + TokenUtils.getToken()));
            startActivity(intent);
        } else {
            // After recreation the fragment manager restores the fragment itself, so adding it
            // only on a fresh start avoids a duplicate. commitNow runs the fragment's onCreate at
            // once, after p has been set.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, MainPageWebFragment.newInstance())
                        .commitNow();
            }
        }
    }

    @Override
    public void initData() {

    }

}
