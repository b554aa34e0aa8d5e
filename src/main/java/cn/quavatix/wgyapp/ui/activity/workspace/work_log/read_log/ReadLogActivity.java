/*
 * Shows one person's work logs by placing a FragmentReadLog in fl_content. The intent's extras go
 * to the fragment unchanged, so the NAME and WORK_CODE set by the caller reach it. The title
 * becomes the name followed by "的日志".
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ReadLogActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    public static final String NAME = "name";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_read_log;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        FragmentReadLog fragment = new FragmentReadLog();
        // Without extras, the title is not set and the fragment gets no arguments, so it uses its
        // default work code.
        if(bundle != null){
            String name = bundle.getString(NAME);
            viewHeader.setTitle(name+"的日志");
            fragment.setArguments(bundle);
        }
        // replace puts the new fragment in place of any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,fragment).commit();
    }

    @Override
    public void initData() {

    }
}
