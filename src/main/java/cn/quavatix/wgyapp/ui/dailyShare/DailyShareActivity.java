/*
 * Hosts the daily share list. It sets the title bar and opens a popup menu from the right plus
 * icon that leads either to the user's own shares or to the posting screen. On first creation it
 * places DailyShareFragment in the container.
 */
package cn.quavatix.wgyapp.ui.dailyShare;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy.DailyShareMyActivity;
import cn.quavatix.wgyapp.ui.dailyShare.dailySharePush.DailySharePushActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DailyShareActivity extends BaseActivity {

    private DailyShareViewModel mViewModel;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        // Scoped to this activity, so DailyShareFragment, which asks its activity's provider, gets
        // this same instance.
        mViewModel = new ViewModelProvider(this).get(DailyShareViewModel.class);

        viewHeader.setTitle("每日分享");
        viewHeader.setRightImage(context, R.mipmap.plus);
        viewHeader.setRightClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(DailyShareActivity.this, v);
            popupMenu.getMenuInflater().inflate(R.menu.daily_share_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                int i = item.getItemId();
                if (i == R.id.my_daily_share) {
                    startActivity(new Intent(DailyShareActivity.this, DailyShareMyActivity.class));
                } else if (i == R.id.post_daily_share) {
                    startActivity(new Intent(DailyShareActivity.this, DailySharePushActivity.class));
                }
                // Returning false reports the click as unhandled, but the navigation above has
                // already started.
                return false;
            });
            popupMenu.show();
        });

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy. commitNow attaches it before initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DailyShareFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the list is driven by DailyShareViewModel instead.
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.daily_share_activity;
    }
}
