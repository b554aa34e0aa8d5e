/*
 * Shows one page of the day summary: either the submitted or the not-submitted logs from a day
 * model that its parent pushes in through setData. Tapping a row opens ReadLogActivity. Its
 * ISumLogView callbacks and data hooks are empty and nothing here calls its presenter, so all of
 * its data arrives through setData.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkLogSumDayAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.WorkLogBean;
import cn.quavatix.wgyapp.modle.SumLogDayModle;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log.ReadLogActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentLogSumBottom extends BaseFragment<SumLogPresenter> implements ISumLogView {
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    private WorkLogSumDayAdapter dayAdapter;

    public static final String WHICH_PAGE = "which_page";
    /**
     * Set from the WHICH_PAGE argument; without arguments it stays 0, and the page shows submitted
     * logs.
     */
    private int whichPager;

    private List<WorkLogBean> mList = new ArrayList<>();

    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    /**
     * 设置数据
     */
    public void setData(SumLogDayModle modle) {
        if (whichPager == 0) {  //已提交
            dayAdapter.setNewData(modle.getData().getSubmitted());
        } else {
            dayAdapter.setNewData(modle.getData().getNotsubmit());
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    public void initView(View view) {
        // Pull-to-refresh is turned off, since this page cannot load data by itself.
        srlView.setEnabled(false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            whichPager = bundle.getInt(WHICH_PAGE);
        }
        dayAdapter = new WorkLogSumDayAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(dayAdapter);
        // As in the month list, the row's work code and last name go to ReadLogActivity under
        // "work_code" and "name".
        dayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //打开阅读日志
                String work_code = dayAdapter.getData().get(position).getWorkcode();
                String name = dayAdapter.getData().get(position).getLastname();
                Bundle bundle = new Bundle();
                bundle.putString("work_code", work_code);
                bundle.putString("name", name);
                OtherUtils.openActivity(getActivity(), ReadLogActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected SumLogPresenter createPresenter() {
        return new SumLogPresenter(this);
    }

    @Override
    public void onGetLogMonthSucce(SumLogMonthModle modle) {

    }

    @Override
    public void onGetLogDaySucce(SumLogDayModle modle) {

    }

    @Override
    public void onError() {

    }

}
