/*
 * Lists past orders in a pull-to-refresh RecyclerView and opens FreshLogActivity for the tapped
 * row. Both the first load in initData and each swipe call FreshHistoryPresenter.getFreshListLog,
 * and the result comes back through onGetInfosSucce or onError, both of which stop the refresh
 * spinner.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.FreshLogAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.FreshHistoryListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details.FreshLogActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * des:鲜品历史记录
 */
public class FreshHistoryActivity extends BaseActivity<FreshHistoryPresenter> implements IFreshHistoryView{

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;


    private FreshLogAdapter freshLogAdapter;
    /**
     * Starting list for the adapter; loaded rows replace the adapter's data through setNewData and
     * are not copied in here.
     */
    private List<FreshHistoryListModle.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Extras key under which the order id travels to FreshLogActivity, which reads it back through
     * this same constant.
     */
    public static final String ORDER_ID = "orderId";


    @Override
    public void initView() {
        viewHeader.setTitle("订货历史记录");

        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the whole list rather than appending; the spinner is cleared by
                // whichever callback answers.
                mPresenter.getFreshListLog();
            }
        });


        freshLogAdapter = new FreshLogAdapter(context,mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(freshLogAdapter);
        freshLogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the adapter's current data, which setNewData replaces;
                // appending empty text turns the id into a string, so an id of 42 is sent as "42".
                bundle.putString(ORDER_ID,freshLogAdapter.getData().get(position).getOrderId()+"");
                OtherUtils.openActivity(context, FreshLogActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

        mPresenter.getFreshListLog();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected FreshHistoryPresenter createPresenter() {
        return new FreshHistoryPresenter(this);
    }

    @Override
    public void onGetInfosSucce(FreshHistoryListModle modle) {
        srlView.setRefreshing(false);
        // An empty result switches the state view to its empty page without touching the adapter;
        // rows reach the adapter only when at least one exists.
        if (modle.getData().getList().size()==0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
            freshLogAdapter.setNewData(modle.getData().getList());
        }
    }

    @Override
    public void onError() {
        // Failure only stops the spinner; the list and state view keep what they showed.
        srlView.setRefreshing(false);
    }
}
