/*
 * Hosts ClassroomFragment in the shell layout under a header titled for the lecture list. It uses
 * no presenter and loads no data itself.
 */
package cn.quavatix.wgyapp.ui.classroom;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClassroomActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("董事长讲堂");
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would put a second one on top; commitNow attaches it before initView
        // returns.
        if (null == savedInstanceState) {// 首次创建时才添加 Fragment
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ClassroomFragment.newInstance())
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
        return R.layout.shell_activity;
    }
}
