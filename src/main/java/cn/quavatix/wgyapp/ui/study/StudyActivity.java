/*
 * Hosts a stack of study pages in one container. The first page loads the top level, and each
 * category tapped on a page pushes a new page for that category. Back pops one page, and closes
 * the screen from the first page.
 */
package cn.quavatix.wgyapp.ui.study;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.interfaces.StudyInterface;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class StudyActivity extends BaseActivity implements StudyInterface {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("培训学习");
        StudyFragment studyFragment = new StudyFragment(0, 0);
        // The root page also goes on the back stack, so onBackPressed can count it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, studyFragment).addToBackStack(getLocalClassName()).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void onBackPressed() {
        // One entry means only the root page is left, and popping it would leave the container
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen asks for nothing itself; each page makes its own StudyPresenter.
        return null;
    }

    @Override
    public void onClick(int pId, int articleId) {
        StudyFragment studyFragment = new StudyFragment(pId, articleId);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, studyFragment).addToBackStack(getLocalClassName()).commit();
    }
}
