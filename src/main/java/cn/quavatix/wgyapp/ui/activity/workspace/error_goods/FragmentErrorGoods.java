/*
 * Shows one tab of error-goods rows, filtered by settle status and a depart code, with
 * pull-to-refresh, load-more paging and a confirm dialog that marks a row resolved. The status
 * comes from the WHICH_PAGER argument, and the depart code comes from ErrorGoodsEvent, which
 * resets the paging cursor and reloads. Paging keys on the orderNo and detailId of the last row
 * received. An empty orderNo means a first load or refresh, so the result replaces the list;
 * otherwise it is appended. After a successful resolve the page posts an ErrorGoodsEvent with its
 * own depart code so every registered page reloads.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ErrorGoodsAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.ErrorGoodsEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
错货单 fragment
 */
public class FragmentErrorGoods extends BaseFragment<ErrorGoodsPresenter> implements IErrorGoodsView {
    public static final String WHICH_PAGER = "which_pager";

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    private ErrorGoodsAdapter errorGoodsAdapter;
    /**
     * Sent as settleStatus; stays "1" unless initView derives it from WHICH_PAGER.
     */
    private String settleStatus = "1"; // 设置是第几页

    /**
     * Paging cursor: orderNo and detailId of the last row loaded, both empty before the first
     * page.
     */
    private String orderNo = "";
    private String detailId ="";
    private String departCode = ""; // 用户输入的编码

    private List<ErrorGoodsModle.DataBean.ListBean> mList = new ArrayList<>();
    private DialogForBase dialog;


    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    public void initView(View view) {
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));

        Bundle bundleForWhichPager = getArguments();

        if (bundleForWhichPager != null) {
            int which_pager = bundleForWhichPager.getInt(WHICH_PAGER);
            // Page index 0 gives "1" and index 1 gives "2".
            settleStatus = "" + (which_pager + 1);
        }

        // refreshPager is a sticky subscriber, so an ErrorGoodsEvent posted before this
        // registration is delivered here and starts the first load.
        registerEventBus(this);
        errorGoodsAdapter = new ErrorGoodsAdapter(getActivity(), mList, settleStatus);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(errorGoodsAdapter);
        errorGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Load-more sends the current cursor, so the request carries the keys of the last
                // row shown.
                Map<String,String>  params
                        = new  HashMap<>();
                params.put("settleStatus",settleStatus);
                params.put("departCode",departCode);
                params.put("orderNo",orderNo);
                params.put("detailId",detailId);
                mPresenter.getTablesInfos(
                        params
                );
            }
        });
        errorGoodsAdapter.setiCallBack(new ErrorGoodsAdapter.ICallBack() {
            @Override
            public void onClick(int position, String settleStatus) {
                loadDialog(position, settleStatus);
            }
        });

        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes onGetInfosSucce treat the reply as a fresh first page.
                orderNo = "";
                detailId = "" ;
                Map<String,String>  params
                        = new  HashMap<>();
                params.put("settleStatus",settleStatus);
                params.put("departCode",departCode);
                params.put("orderNo",orderNo);
                params.put("detailId",detailId);
                mPresenter.getTablesInfos(
                        params
                );
            }
        });

    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected ErrorGoodsPresenter createPresenter() {
        return new ErrorGoodsPresenter(this);
    }

    @Override
    public void onGetInfosSucce(ErrorGoodsModle result) {
        srlView.setRefreshing(false);
        List<ErrorGoodsModle.DataBean.ListBean> mListResult = result.getData().getList();
        // An empty orderNo marks the reply as a first page or refresh, so it replaces the list;
        // otherwise it is appended.
        if (orderNo.equals("")) { // 第一次加载或者刷新
            // No rows: show the empty view and stop load-more; the cursor stays empty.
            if (mListResult.size() == 0) { // 第一次加载 并且加载的数据长度等于 0
                OtherUtils.setAdapterViewEmpty(getActivity(), errorGoodsAdapter);
                mStateView.showContent();
                errorGoodsAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mStateView.showContent();
                errorGoodsAdapter.getLoadMoreModule().loadMoreComplete();


                // Advances the cursor to the last row; e.g. a last row with orderNo A and detailId
                // 17 makes the next load send orderNo A and detailId "17".
                orderNo = mListResult.get(mListResult.size() - 1).getOrderNo();
                detailId = "" + mListResult.get(mListResult.size() - 1).getDetailId();
            }
            errorGoodsAdapter.setNewData(mListResult);
        } else { // 加载更多

            mStateView.showContent();
            // Rows are appended before the size check; an empty page ends load-more and keeps the
            // cursor unchanged.
            errorGoodsAdapter.addData(mListResult);
            if (mListResult.size() == 0) {
                errorGoodsAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                errorGoodsAdapter.getLoadMoreModule().loadMoreComplete();

                orderNo = mListResult.get(mListResult.size() - 1).getOrderNo();
                detailId = "" + mListResult.get(mListResult.size() - 1).getDetailId();

            }

        }


    }

    @Override
    public void onCommitOkSucce(BaseModle result) {

        // Reposts the current depart code so every registered page reloads after a row is
        // resolved.
        ErrorGoodsEvent event = new ErrorGoodsEvent();
        event.setDepartCode(departCode);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError() {
        // Any failure stops the refresh spinner, shows the content and ends load-more.
        srlView.setRefreshing(false);
        mStateView.showContent();
        errorGoodsAdapter.getLoadMoreModule().loadMoreEnd();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so this page stops receiving reload events.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPager(ErrorGoodsEvent event) {
        // Shows the loading state and restarts from the first page with the event's depart code,
        // dropping the cursor.
        mStateView.showLoading();
        departCode = event.getDepartCode(); // 获取输入框的 编辑情况
        orderNo = "";
        detailId = "";
        Map<String,String>  params
                = new  HashMap<>();
        params.put("settleStatus",settleStatus);
        params.put("departCode",departCode);
        params.put("orderNo",orderNo);
        params.put("detailId",detailId);
        mPresenter.getTablesInfos(
                params
        );

    }

    private void loadDialog(int position, String settleStatus) {
        // One dialog is reused; its callback is replaced on each call so it acts on the latest
        // position.
        if (dialog == null)
            dialog = new DialogForBase(getActivity());
        String goodsName = errorGoodsAdapter.getData().get(position).getGoodsName();
        dialog.setMsg("【" + goodsName + "】的错货,您确认解决吗?");
        dialog.show();
        dialog.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                // The row is read again at confirm time from the adapter's current data at that
                // position.
                ErrorGoodsModle.DataBean.ListBean listBean = errorGoodsAdapter.getData().get(position);
                String orderNo = listBean.getOrderNo();
                String detailId = "" + listBean.getDetailId();
                mPresenter.goodsErrorCommitOk(orderNo, detailId, settleStatus);
            }
        });
    }

}
