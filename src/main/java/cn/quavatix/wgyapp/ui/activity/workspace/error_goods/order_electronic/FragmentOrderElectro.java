/*
 * Shows one tab of incoming order documents as a pull-to-refresh list, loaded through the
 * presenter with a period code and a status code. The status is fixed once from the page index in
 * the arguments. The period changes whenever the host activity posts a period event on the event
 * bus. Loads start from initData, a pull gesture or an event, and results come back through
 * onGetInfosSucce or onError, which stop the refresh spinner and replace the loading state with
 * content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.OrderElectroAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.OrderElectroEvent;
import cn.quavatix.wgyapp.modle.OrderElectroModle;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details.OrderElecDetailActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentOrderElectro extends BaseFragment<OrderElectroPresenter> implements IOrderElectroView {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    /**
     * Argument key for the zero-based page index that the host activity sets.
     */
    public static final String WHICH_PAGER = "which_pager";    //参数名字
    /**
     * Starts as "2" to match the middle period button the activity checks by default, and is
     * replaced only by non-empty period values from events.
     */
    private String cycle = "2";  //查询周期
    private String status = "1";  //查询条件 1未完成 2已完成

    //适配器
    private OrderElectroAdapter orderElectroAdapter;
    private List<OrderElectroModle.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroy, so period events reach this page until it
        // is destroyed.
        registerEventBus(this);

        //下拉刷新颜色
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        //获取状态参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The addition runs before the string concatenation, so index 0 gives "1" (unfinished)
            // and index 1 gives "2" (finished); a missing key reads as 0 and gives "1".
            status = arguments.getInt(WHICH_PAGER) + 1 + "";
        }
        //订单列表
        orderElectroAdapter = new OrderElectroAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(orderElectroAdapter);
        //点击订单事件
        orderElectroAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传递订单编号
                Bundle bundle = new Bundle();
                // Reads the order number from the adapter's current data at the tapped position
                // and passes it to the detail screen under the key "orderNo".
                bundle.putString("orderNo", orderElectroAdapter.getData().get(position).getOrderNo());
                OtherUtils.openActivity(getActivity(), OrderElecDetailActivity.class, bundle);
            }
        });

        //下拉刷新
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current period and status without the loading overlay; the
                // spinner is stopped in either result callback.
                mPresenter.getInfos(cycle, status);
            }
        });
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
        //加载状态
        mStateView.showLoading();
        mPresenter.getInfos(cycle, status);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    protected OrderElectroPresenter createPresenter() {
        return new OrderElectroPresenter(this);
    }

    @Override
    public void onGetInfosSucce(OrderElectroModle modle) {
        //关闭刷新
        srlView.setRefreshing(false);
        List<OrderElectroModle.DataBean.ListBean> list = modle.getData().getList();
        // An empty result sets the adapter's empty view instead of new data; otherwise setNewData
        // replaces the rows.
        if (list.size() == 0) {
            OtherUtils.setAdapterViewEmpty(getActivity(), orderElectroAdapter);
        } else {
            orderElectroAdapter.setNewData(list);
        }
        mStateView.showContent();
    }

    @Override
    public void onError() {
        srlView.setRefreshing(false);
        mStateView.showContent();
        // A failure also ends in the content state, showing the empty view rather than leaving the
        // loading screen up.
        OtherUtils.setAdapterViewEmpty(getActivity(), orderElectroAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(OrderElectroEvent event) {
        // Runs on the main thread no matter which thread posted. Every page fragment gets the same
        // event and reloads with its own status. An empty period keeps the previous one but still
        // reloads.
        mStateView.showLoading();
        if (!TextUtils.isEmpty(event.getCycle())) {
            cycle = event.getCycle();
        }
        mPresenter.getInfos(cycle, status);
    }
}
