/*
 * Shows order history for a chosen date range in two modes, toggled from the header's right
 * button. The default mode is a table with locked headers built from getUniformTable; the other is
 * a paged list from getUniformLog with pull-to-refresh and load-more. The presenter answers
 * through onGetInfosSucce, onGetInfosTableSucce and onError. initData requests only the table. The
 * list is first requested when the user switches to list mode, and each date pick requests both
 * again. The click handlers and the callbacks share page, startDateParam, endDateParam, isTable
 * and isLoadListData.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.GetGoodsLogAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.GetGoodsLogModle;
import cn.quavatix.wgyapp.modle.GetGoodsTablesModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GetGoodsHistoryActivity extends BaseActivity<GetGoodsLogPresenter> implements IGetGoodsLogView {

    // 标题栏
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    private int state; // 0 开始时间选择，1 结束时间选择
    private GetGoodsLogAdapter adapter;
    private List<GetGoodsLogModle.DataBean.ListBean> mList = new ArrayList<>();

    // 网络请求参数
    private int page = 1;
    /**
     * Display values used to preset the picker. The table response overwrites them, while the
     * request params only change when the user picks a date.
     */
    private String selectDateStart; // 选择的开始时间
    private String startDateParam; // 请求参数 开始时间
    private String selectDateEnd; // 选择的结束时间
    private String endDateParam; // 请求参数 结束时间
    /**
     * Set once the list is first requested from the toggle. After that, switching to list mode
     * reuses the adapter's data.
     */
    private boolean isLoadListData; // 当前数据是否包含列表数据

    private TimePickerView timePickerView; // 时间选择
    /**
     * Must be year, month and day separated by '-', because loadTimePicker splits it into three
     * numbers for the picker's upper bound.
     */
    private String today; // 当前日期

    // 表格
    private LockTableView mLockTableView;
    /**
     * Rows of the table, rebuilt by loadTables on each table response.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    private int rowSize = 1;
    private int colSize = 1;

    /**
     * True while the table container is shown. It starts true to match the table-only request in
     * initData.
     */
    private boolean isTable = true;

    @Override
    protected GetGoodsLogPresenter createPresenter() {
        return new GetGoodsLogPresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_get_goods_log;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("订货历史记录");
        viewHeader.setRightText("列表");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isTable){
                    // 点击，显示列表
                    viewHeader.setRightText("表格");
                    llContent.setVisibility(View.GONE);
                    srlView.setVisibility(View.VISIBLE);

                    // The first switch requests page 1. Later switches reuse what was already
                    // loaded, including results of date picks made in the meantime.
                    if(!isLoadListData){
                        page=1;
                        mPresenter.getUniformLog(startDateParam,endDateParam, page);
                        isLoadListData=true;
                    }

                    isTable=false;

                    // The empty or content state is chosen from data already in the adapter. On
                    // the first switch the request is still pending, so onGetInfosSucce sets the
                    // state again when it arrives.
                    if(adapter.getData().size()==0){
                        mStateView.showEmpty();
                    }else{
                        mStateView.showContent();
                    }

                }else{
                    // 点击，显示表格
                    viewHeader.setRightText("列表");
                    llContent.setVisibility(View.VISIBLE);
                    srlView.setVisibility(View.GONE);
                    // Table mode always shows content, which hides any empty state left over from
                    // list mode.
                    mStateView.showContent();
                    isTable=true;
                }

            }
        });

        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        setStateViewMarginTop(R.dimen.dp_40);
        // 获取当前日期
        today = TimeUtils.getDate(System.currentTimeMillis());
        // 默认一周前时间段
        selectDateStart = TimeUtils.getDate(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000);
        selectDateEnd = today;
        tvTimeStart.setText(selectDateStart);
        tvTimeEnd.setText(today);
        // The request params start out equal to the displayed dates.
        startDateParam = selectDateStart;
        endDateParam = today;

        adapter = new GetGoodsLogAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);

        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging so that the response replaces the list instead of appending
                // to it.
                page = 1;
                mPresenter.getUniformLog(startDateParam, endDateParam, page);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the current page, which onGetInfosSucce advanced after the last
                // non-empty page.
                mPresenter.getUniformLog(startDateParam, endDateParam, page);
            }
        });

        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                // state tells the shared picker's listener which field the chosen date goes to.
                state = 0;
                loadTimePicker();
            }
        });
        tvTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                state = 1;
                loadTimePicker();
            }
        });

    }

    @Override
    public void initData() {
        // Only the table is fetched at start. The loading view stays until a table response or an
        // error arrives.
        mStateView.showLoading();
        mPresenter.getUniformTable(startDateParam, endDateParam);
    }

    @Override
    public void onGetInfosSucce(GetGoodsLogModle logInfos) {

        // Stops the pull-to-refresh spinner whether or not this response came from a refresh.
        srlView.setRefreshing(false);
        List<GetGoodsLogModle.DataBean.ListBean> list = logInfos.getData().getList();

        // An empty first page clears the list and, in list mode, shows the empty state; an empty
        // later page just ends load-more.
        if (list.size() == 0) {
            if (page == 1) {
                adapter.setNewData(list);
                if (!isTable) {
                    mStateView.showEmpty();
                }
            }else{
                mStateView.showContent();
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                // Later pages are appended after the rows already shown.
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            // Only a non-empty page advances page. For example, once pages 1 and 2 have arrived,
            // page is 3 and the next load-more asks for 3.
            page += 1;
        }

    }

    @Override
    public void onGetInfosTableSucce(GetGoodsTablesModle logInfos) {

        // The state view is only touched in table mode, so list mode keeps its own empty or
        // content state.
        if(isTable){
            mStateView.showContent();
        }
        // The shown dates come from the server's reply, not from the request. startDateParam and
        // endDateParam are left unchanged.
        selectDateStart = logInfos.getData().getStartTime();
        selectDateEnd = logInfos.getData().getEndTime();
        tvTimeStart.setText(selectDateStart);
        tvTimeEnd.setText(selectDateEnd);

        // The server's comment text is shown as a toast on every table response.
        ToastUtils.show(logInfos.getData().getComment());
        // 展示表格
        loadTables(logInfos);
    }

    @Override
    public void onError() {
        // A failure of either request ends refreshing and shows content; no error view is shown.
        srlView.setRefreshing(false);
        mStateView.showContent();
    }

    /**
     * 打开时间选择器
     */
    private void loadTimePicker() {


        // Starts at now and is reset below to the date of the field being edited.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(2021,10,1);
        // The upper bound is today. The month parsed from the string is reduced by one because
        // Calendar months count from zero.
        endDate.set(Integer.parseInt(today.split("-")[0]),Integer.parseInt(today.split("-")[1])-1,Integer.parseInt(today.split("-")[2]));

        // The picker is built once and reused, so its date range is fixed on first open. The
        // listener reads state when a date is confirmed, which lets one picker serve both fields.
        if(timePickerView==null){
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = TimeUtils.getYmdForDate(date);
                    if (state == 0) {
                        startDateParam = time;
                        tvTimeStart.setText(time);
                        selectDateStart = TimeUtils.getYmdForDate(date);
                    } else {
                        endDateParam = time;
                        tvTimeEnd.setText(time);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
                    // 重新请求数据
                    mStateView.showLoading();
                    page = 1;
                    mPresenter.getUniformLog(startDateParam, endDateParam, page);
                    mPresenter.getUniformTable(startDateParam, endDateParam);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(true)
                    .isCyclic(false)
                    .setSubmitColor(getResources().getColor(R.color.good_blue))
                    .setCancelColor(getResources().getColor(R.color.color_979797))
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }


        if (state == 0) {
            // Preselects the current start date. Splitting the year-month-day string on '-' gives
            // three parts, and the month part is reduced by one.
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]),Integer.parseInt(selectDateStart.split("-")[1])-1,Integer.parseInt(selectDateStart.split("-")[2]));
        }else{
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]),Integer.parseInt(selectDateEnd.split("-")[1])-1,Integer.parseInt(selectDateEnd.split("-")[2]));
        }

        // setDate is called on every open because the picker instance is reused.
        timePickerView.setDate(selectedDate);
        timePickerView.show();

    }

    private void loadTables(GetGoodsTablesModle tablesModle) {

        // Old rows are dropped so that each response replaces the table.
        mTableDatas.clear();

        List<List<String>> list = tablesModle.getData().getList();

        // col ends as the length of the longest row. For example, rows of sizes 3, 5 and 4 give 5.
        int col = 0;
        for(int i=0;i<list.size();i++){
            if(list.get(i).size()>=col){
                col=list.get(i).size();
            }
        }
        colSize=col;
        rowSize=list.size();

        // 数据填充

        for (int i = 0; i < rowSize; i++) {
            // Each source row is copied into an Object list, the form LockTableView is given.
            ArrayList<Object> contents = new ArrayList<>();
            if(i<list.size()){
                contents.addAll(list.get(i));
            }
            mTableDatas.add(contents);
        }

        // With no rows, the old table views are removed and no table is built.
        if(mTableDatas.size()==0){
            llContent.removeAllViews();
            return;
        }

        // 显示表格数据
        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(80) //列最大宽度
                .setMinColumnWidth(80) //列最小宽度
                .setColumnWidth(0,40) //设置列宽度
                .setMinRowHeight(50)//行最小高度
                .setMaxRowHeight(50)//行最大高度
                .setTextViewSize(12) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(1)//设置单元格内边距
                .setNullableString("") //空值替换
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position, int column) {

                    }
                })
                .setOnItemSeletor(R.color.dashline_color)//设置点击色
                .show(); //显示表格

    }

}
