/*
 * Picks which complaint screen to show from the user's permissions and places it in the blank
 * layout's container.
 */
package cn.quavatix.wgyapp.ui.complain;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.TokenUtils;

public class ComplainActivity extends BaseActivity {
    @Override
    public void initView() {
        String per = String.join(",", TokenUtils.getPermissions());

        // The permissions are joined with commas and searched for "1001". A match shows the tabbed
        // ComplainFragment; otherwise ComplainFragmentLimited is shown. commitNow attaches it
        // before initView returns.
        if (per.contains("1001")){
            getSupportFragmentManager().beginTransaction().replace(R.id.essay_main_container,new ComplainFragment()).commitNow();
        }else {
            getSupportFragmentManager().beginTransaction().replace(R.id.essay_main_container, new ComplainFragmentLimited()).commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.blank_activity;
    }
}
