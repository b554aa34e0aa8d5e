/*
 * Shows one tab's pull-to-refresh list of patrol records and keeps it loaded. The "pagerType" and
 * WHICH_PAGER arguments choose the request: pagerType 1 calls the presenter's getPatrolInfos and
 * any other value calls getPatrolInfosForMe, both with whichPager. That same choice runs on the
 * first load, on a swipe refresh and on each FragmentPatrolMeEvent received through EventBus. The
 * presenter answers through IPatrolMeView, which fills the adapter or ends the loading state. The
 * fragment registers with EventBus in initView and unregisters in onDestroy.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolListForMeAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;
import cn.quavatix.wgyapp.event.FragmentPatrolMeEvent;
import cn.quavatix.wgyapp.modle.PatrolMeModle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPatrolMe extends BaseFragment<PatrolMePresenter> implements IPatrolMeView {
    /**
     * Argument key that PatrolMeActivity fills with the 1-based tab index, so the value is 1, 2 or
     * 3 for its three tabs.
     */
    public static final String WHICH_PAGER = "whichPager";


    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    /**
     * The value 1 selects getPatrolInfos and any other value selects getPatrolInfosForMe. It stays
     * 0 when the fragment has no arguments.
     */
    private int pagerType;
    /**
     * Passed as identity to both presenter calls and to the adapter, so each tab asks for and
     * shows its own slice.
     */
    private int whichPager;
    private PatrolListForMeAdapter patrolListForMeAdapter;
    private List<PatrolDetailsBean> mList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    public void initView(View view) {
        // Must happen before any event is posted, or refreshPage misses it. It is paired with the
        // unregister in onDestroy.
        registerEventBus(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pagerType = bundle.getInt("pagerType");
            whichPager = bundle.getInt(WHICH_PAGER);
            // The loading state is shown only when arguments exist. It is cleared by
            // onGetInfosSucce or onError.
            mStateView.showLoading();
            if (pagerType == 1) {
                mPresenter.getPatrolInfos(whichPager);
            } else {
                mPresenter.getPatrolInfosForMe(whichPager);
            }
        }
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        // A pull repeats the same branch as the first load, so a refresh never switches request
        // type.
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pagerType == 1) {
                    mPresenter.getPatrolInfos(whichPager);
                } else {
                    mPresenter.getPatrolInfosForMe(whichPager);
                }
            }
        });
        // The adapter gets whichPager as well as the list, so row display can depend on the tab.
        patrolListForMeAdapter = new PatrolListForMeAdapter(getActivity(), mList, whichPager);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(patrolListForMeAdapter);
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected PatrolMePresenter createPresenter() {
        return new PatrolMePresenter(this);
    }

    @Override
    public void onGetInfosSucce(PatrolMeModle patrolMeModle) {
        // Stops the pull spinner whether the load came from a swipe, an event or the first load.
        srlView.setRefreshing(false);
        List<PatrolDetailsBean> list = patrolMeModle.getData().getList();
        // The response list replaces the adapter's rows instead of being appended, so every reload
        // shows only the newest server result.
        patrolListForMeAdapter.setNewData(list);
        patrolListForMeAdapter.notifyDataSetChanged();
        // An empty result shows the empty state. For example, a tab with zero records shows the
        // empty view instead of a blank list.
        if (list.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onError() {
        // On failure the adapter data is left as it was and the content view is shown, so rows
        // from the last successful load stay visible.
        srlView.setRefreshing(false);
        mStateView.showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }


    /**
     * Delivered on the main thread. Every registered FragmentPatrolMe instance receives each
     * event, so all open tabs reload at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(FragmentPatrolMeEvent event) {
        if (pagerType == 1) {
            mPresenter.getPatrolInfos(whichPager);
        } else {
            mPresenter.getPatrolInfosForMe(whichPager);
        }
    }
}
