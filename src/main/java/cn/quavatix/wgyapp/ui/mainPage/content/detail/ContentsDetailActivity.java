/*
 * Hosts the contact detail screen. It sets the title bar, takes the work code from the launching
 * intent and passes it as the "workCode" argument to a new ContentDetailFragment placed in the
 * container.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ContentsDetailActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.essay_main_container)
    ConstraintLayout essayMainContainer;

    @Override
    protected int setContentViewId() {
        return R.layout.content_detail_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("个人信息");
        Intent intent = getIntent();
        // A missing extra gives null, which is passed unchanged to the fragment's request.
        String workCode = intent.getStringExtra("workCode");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ContentDetailFragment contentDetailFragment = new ContentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("workCode",workCode);
        contentDetailFragment.setArguments(bundle);
        // replace removes any fragment already in the container before adding this one, and commit
        // schedules the change rather than running it immediately.
        transaction.replace(R.id.essay_main_container, contentDetailFragment);
        transaction.commit();
    }

    @Override
    public void initData() {

    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed here, because loading is driven by the fragment's own presenter.
        return null;
    }

}
