/*
 * Shows one tab of repair orders as a paged, pull-to-refresh list, filtered by a status code
 * derived from the tab index. initView reads the index, sets up the list, date filters and
 * listeners, and asks RepairOrderPresenter for page 1. The presenter answers through
 * IRepairOrderView with onGetInfosSucce, onGetPersonSucce or onSwitchPersonSucce. pageNum, status
 * and the two date parameters are shared by every reload path: first load, load-more, swipe
 * refresh, date change, reassignment and the RepairListRefreshEvent bus event. Reassigning an
 * order takes two calls in order: getPerson for the tapped order, then switchPerson with the
 * worker picked in the dialog that getPerson's reply opens.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.RepairOrderAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.RepairListRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.modle.RepairPersonModle;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details.RepairDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details_c.RepairDetailsCompleteActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 维修单列表
 */

public class FragmentRepairOrder extends BaseFragment<RepairOrderPresenter> implements IRepairOrderView {

    /**
     * Bundle key for the tab index (0, 1 or 2) passed by the hosting activity; initView adds 1 to
     * it to get the status sent to the server.
     */
    public static final String WHICH_PAGER = "which_pager";

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Work order whose assign button was tapped last; it is set before getPerson and read again
     * when a person is picked, so the dialog's choice applies to that order.
     */
    private String workorderNo = "";
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives, and
     * every full reload sets it back to 1 first.
     */
    private int pageNum = 1;
    private String status;
    private RepairOrderAdapter repairOrderAdapter;
    private List<RepairOrderListModle.DataBean.ListBean> mList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_repair;
    }

    @Override
    protected RepairOrderPresenter createPresenter() {
        return new RepairOrderPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        registerEventBus(this);
        //status（1.未完成2.未确认3.完成）
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Tab index 0, 1, 2 becomes status "1", "2", "3"; statuses 1 and 2 hide the date
            // range, so on those tabs startDateParam and endDateParam stay null and are passed to
            // the request as null.
            status = (bundle.getInt(WHICH_PAGER) + 1) + "";
            if (status.equals("1") || status.equals("2")) {
                llTime.setVisibility(View.GONE);
            } else {
                today = TimeUtils.getDate(System.currentTimeMillis());//获取今天
                // 2592000000 ms is 30 × 86,400,000 ms, so the default range starts thirty days
                // before today; both ends are kept as display text, picker state and query
                // parameters.
                selectDateStart = TimeUtils.getDate(System.currentTimeMillis() - 2592000000L);
                selectDateEnd = today;
                tvTimeStart.setText(selectDateStart);
                tvTimeEnd.setText(today);
                startDateParam = selectDateStart;
                endDateParam = today;
                llTime.setVisibility(View.VISIBLE);
                // Moves the state view down by the date bar's height so the two don't overlap.
                setStateViewMarginTop(R.dimen.dp_40);
            }
            // The first request runs only when arguments exist; without a bundle, status stays
            // null and nothing loads here.
            mStateView.showLoading();
            mPresenter.getInfos(status, pageNum, startDateParam, endDateParam);
        }
        repairOrderAdapter = new RepairOrderAdapter(getActivity(), mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfos.setAdapter(repairOrderAdapter);
        repairOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("workorderNo", repairOrderAdapter.getData().get(position).getWorkorderNo());
                // Status 1 orders open the editable details screen and any other status opens the
                // completed-details screen; both receive the order number under the key
                // "workorderNo".
                if (repairOrderAdapter.getData().get(position).getStatus() == 1) {
                    OtherUtils.openActivity(getActivity(), RepairDetailsActivity.class, bundle);
                } else {
                    OtherUtils.openActivity(getActivity(), RepairDetailsCompleteActivity.class, bundle);
                }

            }
        });

        // The adapter's per-item callback starts reassignment: remember the order, then fetch
        // candidates; the dialog opens later in onGetPersonSucce.
        repairOrderAdapter.setiCallBack(new RepairOrderAdapter.ICallBack() {
            @Override
            public void onClick(int position) {
                workorderNo = repairOrderAdapter.getData().get(position).getWorkorderNo();
                mPresenter.getPerson(workorderNo);
            }
        });
        repairOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current pageNum without changing it; onGetInfosSucce advances it once
                // the page arrives.
                mPresenter.getInfos(status, pageNum, startDateParam, endDateParam);
            }
        });
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                mPresenter.getInfos(status, pageNum, startDateParam, endDateParam);
            }
        });

        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getActivity());
                // state tells the shared picker's listener which end to update; it is read when a
                // date is confirmed, so the last label tapped decides.
                state = 0;
                loadTimePicker();
            }
        });

        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getActivity());
                state = 1;
                loadTimePicker();
            }
        });
    }

    /**
     * Candidate workers from the last getPerson reply; dialog positions index into it because the
     * name list is built from it in the same order.
     */
    private List<RepairPersonModle.DataBean.ListBean> mListPerson;

    @Override
    public void onGetInfosSucce(RepairOrderListModle modle) {
        srlView.setRefreshing(false);
        List<RepairOrderListModle.DataBean.ListBean> list = modle.getData().getList();
        // An empty page ends load-more. On page 1 it also clears the list and shows the empty
        // view; on a later page the earlier rows stay. Example: 10 rows on page 1 set pageNum to
        // 2, then an empty page 2 calls loadMoreEnd and leaves pageNum at 2.
        if (list.size() == 0) {
            if (pageNum == 1) {
                repairOrderAdapter.setNewData(list);
                mStateView.showEmpty();
            } else {
                repairOrderAdapter.addData(list);
                mStateView.showContent();
            }
            repairOrderAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (pageNum == 1) {
                // Page 1 replaces the rows (first load, refresh, date change, reassignment); later
                // pages append.
                repairOrderAdapter.setNewData(list);

            } else {
                repairOrderAdapter.addData(list);
            }
            mStateView.showContent();
            repairOrderAdapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onGetPersonSucce(RepairPersonModle modle) {
        mListPerson = modle.getData().getList();
        List<String> list = new ArrayList<>();
        // Only last names go to the dialog; the matching workcode is looked up by position when
        // one is picked.
        for (int i = 0; i < mListPerson.size(); i++) {
            list.add(mListPerson.get(i).getLastname());
        }
        loadDialogForPerson(list);
    }

    @Override
    public void onSwitchPersonSucce(BaseModle modle) {
        ToastUtils.show("指派成功");
        // Reloads from page 1 so the reassigned order shows its new state.
        pageNum = 1;
        mPresenter.getInfos(status, pageNum, startDateParam, endDateParam);
    }

    private void loadDialogForPerson(List<String> list) {
        DialogBaseForList dialogBaseForList = new DialogBaseForList(getActivity());
        dialogBaseForList.setData(list);
        dialogBaseForList.show();
        dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
            @Override
            public void onClick(int position) {
                String workcode = mListPerson.get(position).getWorkcode();
                mPresenter.switchPerson(workorderNo, workcode);
            }
        });
    }

    /**
     * Query range; set in initView's date-range branch and whenever a date is picked.
     */
    private String startDateParam;//startDate String 否 查询开始时间
    private String endDateParam;//  endDate String 否 查询结束时间

    @Override
    public void initData() {

    }

    @Override
    public void onError() {

    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so a destroyed fragment no longer receives
        // refresh events.
        unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread because it starts a request whose reply updates views; reloads
     * page 1 with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(RepairListRefreshEvent event) {
        pageNum = 1;
        mPresenter.getInfos(status, pageNum, startDateParam, endDateParam);
    }


    /**
     * 0 means the start date is being picked, 1 the end date.
     */
    private int state;
    /**
     * Built on first use and then reused, so the listener and date range set at build time stay
     * for the fragment's lifetime.
     */
    private TimePickerView timePickerView;

    private void loadTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 2010, 0, 1 is 1 January 2010, and the month parsed
        // from a "year-month-day" string is lowered by 1; today's parts give the upper bound.
        // today is set only in initView's date-range branch.
        startDate.set(2010, 0, 1);
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String dataString1 = TimeUtils.getYmdForDate(date);
                    // Updates the display, query parameter and stored date for the chosen end,
                    // then reloads from page 1 under the loading view.
                    if (state == 0) {
                        startDateParam = dataString1;
                        tvTimeStart.setText(dataString1);
                        selectDateStart = TimeUtils.getYmdForDate(date);

                    } else {
                        endDateParam = dataString1;
                        tvTimeEnd.setText(dataString1);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
                    mStateView.showLoading();
                    pageNum = 1;
                    mPresenter.getInfos(status, pageNum, startDateParam, selectDateEnd);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//中间文字颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//两侧文字颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }

        // Reopens the wheel on the end being edited, parsing the stored string the same way as
        // today.
        if (state == 0) {
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        } else {
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1]) - 1, Integer.parseInt(selectDateEnd.split("-")[2]));
        }

        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    private String selectDateStart;  //起始日期
    private String selectDateEnd;//结束日期
    private String today;
}
