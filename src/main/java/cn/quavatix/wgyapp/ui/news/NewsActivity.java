package cn.quavatix.wgyapp.ui.news;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;

/**
 * Hosts NewsFragment, which brings its own title bar and does all the loading.
 */
public class NewsActivity extends BaseActivity {

    @Override
    public void initView() {
        if (null == savedInstanceState) {// 首次创建时才添加 Fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new NewsFragment())
                    .commitNow();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_news_container;
    }
}
