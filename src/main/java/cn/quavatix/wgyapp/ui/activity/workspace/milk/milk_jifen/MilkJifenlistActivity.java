/*
 * Shows a customer's point records between a start and an end date, one page at a time. Name and
 * balance come from saved preferences, and the first page is requested for today to today.
 * Load-more at the list bottom asks for the next page. Picking a date in the shared picker
 * replaces one bound, chosen by state, and reloads from page 1. The fields phone, startTime,
 * endTime and pageNum are the live query that both paths read and that onGetInfosSucce advances.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.milk.MilkJifenAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.MilkJifenListModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilkJifenlistActivity extends BaseActivity<MilkJifenPresenter> implements IMilkJifenView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;

    /**
     * startTime and endTime are sent to the server; selectDateStart and selectDateEnd are the same
     * hyphen-separated dates, used only to reopen the picker on the last choice.
     */
    private String phone, startTime, endTime, today, selectDateStart, selectDateEnd;
    /**
     * state is 0 while the start date is being picked and 1 for the end date; pageNum is the next
     * page to request.
     */
    private int state, pageNum = 1;
    private List<MilkJifenListModle.DataBean.ListBean> mList = new ArrayList<>();
    private MilkJifenAdapter milkJifenAdapter;
    private TimePickerView timePickerView;

    /**
     * Called for every page, so pageNum tells a fresh load from an appended one.
     */
    @Override
    public void onGetInfosSucce(MilkJifenListModle model) {
        List<MilkJifenListModle.DataBean.ListBean> listBeans = model.getData().getList();
        // An empty reply on page 1 shows the empty state, while an empty later page keeps the list
        // and ends load-more. Either way pageNum is left as is.
        if (listBeans.size() == 0) {
            if (pageNum == 1) {
                mStateView.showEmpty();
            } else mStateView.showContent();
            milkJifenAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            // Page 1 replaces the adapter data, which also covers a reload after a date change.
            // Later pages are appended.
            if (pageNum == 1) {
                milkJifenAdapter.setNewData(listBeans);
            } else {
                milkJifenAdapter.addData(listBeans);
                milkJifenAdapter.notifyDataSetChanged();
            }
            milkJifenAdapter.getLoadMoreModule().loadMoreComplete();
            // Advances only after a non-empty page, e.g. page 1 with items moves pageNum to 2, so
            // the next load-more sends "2".
            pageNum++;
        }
    }

    /**
     * Shared by transport errors and failure codes; it clears any loading state and marks the
     * load-more footer as failed, leaving pageNum unchanged.
     */
    @Override
    public void onError() {
        mStateView.showContent();
        milkJifenAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_jifen;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("积分明细");
        setStateViewMarginTop(R.dimen.dp_160);
        // Both values are cast to String, so they must have been stored as strings under these
        // keys; the empty default covers a missing entry.
        String name = (String) SPUtils.get(context, "milk_name", "");
        String jifen = (String) SPUtils.get(context, "milk_surplus", "");
        tvName.setText(name);
        tvJifen.setText(jifen);
        milkJifenAdapter = new MilkJifenAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(milkJifenAdapter);
        // Builds the request from the fields at the time of the call, so a changed date range or
        // advanced pageNum is picked up without re-registering.
        milkJifenAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Map<String, String> map = new HashMap<>();
                map.put("customerMobile", phone);
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                map.put("pageNum", pageNum + "");
                mPresenter.getJifenList(map);
            }
        });
        // today must be set here before initData, which copies it into startTime and endTime, and
        // before loadTimePicker, which splits it into year, month and day.
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDateStart = today;
        selectDateEnd = today;
        tvTimeStart.setText(today);
        tvTimeEnd.setText(today);
        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(context);
                // The picker is shared by both date fields, and its listener reads state when a
                // date is chosen, so state must be set before the picker is shown.
                state = 0;
                loadTimePicker();
            }
        });
        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(context);
                state = 1;
                loadTimePicker();
            }
        });

    }

    @Override
    public void initData() {
        // phone is read here rather than in initView, so the load-more listener and picker
        // callback send whatever was stored under this key.
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        tvPhone.setText(phone);
        // The first query covers just today, matching the dates shown in both fields.
        startTime = today;
        endTime = today;
        mStateView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("customerMobile", phone);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("pageNum", pageNum + "");
        mPresenter.getJifenList(map);
    }

    @Override
    protected MilkJifenPresenter createPresenter() {
        return new MilkJifenPresenter(this);
    }


    /**
     * Opens the shared date picker on the date last chosen for the field selected by state.
     */
    private void loadTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument here is one less than the month it
        // selects.
        startDate.set(2021, 7, 1);
        // Splits today into year, month and day; e.g. a month part "03" parses to 3 and is passed
        // as 2, Calendar's index for that month.
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1])-1, Integer.parseInt(today.split("-")[2]));

        // The picker is built once and reused; the range from startDate and endDate goes into the
        // builder, so only this first build applies it.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A new date restarts paging, so the reply replaces the list instead of being
                    // appended.
                    pageNum = 1;
                    String ymd = TimeUtils.getYmdForDate(date);
                    Map<String, String> map = new HashMap<>();
                    // Only the bound being edited changes; the other keeps its field value, e.g.
                    // picking a start date still sends the current endTime.
                    if (state == 0) {
                        startTime = ymd;
                        map.put("startTime", ymd);
                        map.put("endTime", endTime);
                        tvTimeStart.setText(ymd);
                        selectDateStart = TimeUtils.getYmdForDate(date);
                    } else {
                        endTime = ymd;
                        map.put("endTime", ymd);
                        map.put("startTime", startTime);
                        tvTimeEnd.setText(ymd);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
                    map.put("customerMobile", phone);
                    map.put("pageNum", pageNum + "");
                    mStateView.showLoading();
                    mPresenter.getJifenList(map);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))//设置选中项的颜色
                    .setTextColorOut(getResources().getColor(R.color.color_979797))//设置没有被选中项的颜色
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Re-parses the stored date for the active field, with the same zero-based month
        // adjustment as above.
        if (state == 0) {
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1])-1, Integer.parseInt(selectDateStart.split("-")[2]));
        } else
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1])-1, Integer.parseInt(selectDateEnd.split("-")[2]));

        // setDate is applied on every open because the picker is reused and would otherwise keep
        // showing the previous selection.
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }
}
