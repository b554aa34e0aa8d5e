/*
 * Shows repair statistics as a table whose header row and first column stay locked, with a
 * grouping menu (by store, by person, summary), a period menu and start and end date fields.
 * initView fills the date fields with a default window and wires the clicks. initData makes the
 * first request through RepairSumPresenter and sizes the menus and columns from the screen width.
 * Every menu choice or confirmed date puts the screen into its loading state and asks the
 * presenter again with the current type and date strings. The presenter answers through
 * onGetInfosSucce, which rebuilds the table, or through onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.RepairSumModle;
import cn.quavatix.wgyapp.utils.DensityUtils;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：报修统计activity
 */
public class RepairSumActivity extends BaseActivity<RepairSumPresenter> implements IRepairSumView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_content)
    LinearLayout llContent;//表格layout
    @BindView(R.id.ll_sum)
    LinearLayout ll_sum;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_sum)
    ImageView ivSum;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Rebuilt on each successful load; holds the table currently drawn into llContent.
     */
    private LockTableView mLockTableView;
    /**
     * Grouping menu, inflated on first open and reused afterwards; myPopForDate below works the
     * same way for the period menu.
     */
    private MyPopForBase myPopForBase;
    private MyPopForBase myPopForDate;
    /**
     * Column width in dp, derived in initData from a third of the screen width; used as the
     * minimum, maximum and first-column width, so every column ends up equally wide.
     */
    private int viewWidth;//设置表格宽度标准
    /**
     * Sent as the type argument of every request and changed only by the grouping menu.
     */
    private int type = 1;//1按店统计 2按人统计 3汇总
    private int cycle = 1;//1本月 2本季度 3本年
    /**
     * Rows of cells copied from the response; loadTables clears and refills it before each
     * rebuild.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();//表格数据
    private int rowSize = 1;//表格行数
    private int colSize = 1;//表格列数
    private TimePickerView timePickerView;
    /**
     * selectDateStart and selectDateEnd hold the picker values in year-month-day form with dashes,
     * and loadTimePicker parses them back. startDateParam and endDateParam are the strings sent to
     * the server. Each start or end pair is set together, so the two members of a pair stay equal.
     */
    private String selectDateStart;
    private String startDateParam;
    private String selectDateEnd;
    private String endDateParam;
    /**
     * Today's date string; its dash-separated parts set the upper bound of the picker range.
     */
    private String today;
    /**
     * 0 means the start field was tapped and any other value means the end field; the listener of
     * the single shared picker reads it when a date is confirmed.
     */
    private int state;//选取开始时间还是结束时间
    /**
     * Popup width in pixels: a third of the screen after padding, applied to the root of both
     * menus.
     */
    private int btnWidth;//下拉按钮width

    @Override
    protected int setContentViewId() {
        return R.layout.activity_repair_sum;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("统计");

        //获取当前日期
        today = TimeUtils.getDate(System.currentTimeMillis());
        //默认开始时间
        selectDateStart = TimeUtils.getDate(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
        // The default start above is 30 days back. The L suffix keeps the product in long, because
        // 30*24*60*60*1000 = 2,592,000,000 exceeds the int maximum of 2,147,483,647.
        selectDateEnd = today;
        tvTimeStart.setText(selectDateStart);
        tvTimeEnd.setText(today);
        startDateParam = selectDateStart;
        endDateParam = today;

        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(context);
                // state must be set before loadTimePicker runs, because that method seeds the
                // wheel from it and the shared listener reads it on confirm.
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

        // Each menu row opens its popup; the arrow icon beside it switches while the popup is
        // shown.
        ll_sum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadSumPop();
            }
        });
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDatePop();
            }
        });
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        // The first load uses type 1 and the default 30-day window.
        mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_30);
        // Example: on a 1080 px screen, if the padding dimension were 90 px, each menu would be
        // 330 px wide.
        btnWidth = (OtherUtils.getScreenWidth(context) - padding) / 3;
        int padding2 = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int itemWidth = (OtherUtils.getScreenWidth(context) - padding2) / 3;
        // LockTableView takes widths in dp, so the pixel third is converted. For example, 340 px
        // at density 3 becomes about 113 dp.
        viewWidth = DensityUtils.px2dp(context, itemWidth);
    }

    @Override
    protected RepairSumPresenter createPresenter() {
        return new RepairSumPresenter(this);
    }

    @Override
    public void onGetInfosSucce(RepairSumModle modle) {
        mStateView.showContent();
        loadTables(modle);
    }

    @Override
    public void onError() {
        // Any table already shown stays in place; only the loading state is cleared.
        mStateView.showContent();
    }

    /**
     * 设置表格布局和填入数据
     */
    private void loadTables(RepairSumModle modle) {
        mStateView.showContent();

        mTableDatas.clear();
        List<List<String>> list = modle.getData().getList();
        // columns ends up as the length of the longest row; rows of 3, 5 and 4 cells give 5.
        int columns = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() >= columns) {
                columns = list.get(i).size();
            }
        }
        colSize = columns;
        rowSize = list.size();
        // Each server row becomes one table row in the same order, so the first server row is the
        // one the settings below lock as the header.
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> mTablehead = new ArrayList<>();
            if (i < list.size()) {
                mTablehead.addAll(list.get(i));
            }
            mTableDatas.add(mTablehead);
        }
        // With no rows, no LockTableView is built, so llContent is cleared.
        if (mTableDatas.size() == 0) {
            llContent.removeAllViews();
            return;
        }

        int fristLine = R.color.beijin;
        int secondLine = R.color.border_color;
        // A new table is built on every load, with llContent as its container.
        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        // Because the minimum and maximum width are both viewWidth, all columns share one width,
        // and row height is fixed at 40.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(viewWidth) //列最大宽度
                .setMinColumnWidth(viewWidth) //列最小宽度
                .setColumnWidth(0, viewWidth)//列宽，第一个参数列的位置，第二个参数列宽数值（如果设置了最大最小列宽，会按照最大最小的显示）
                .setMinRowHeight(40) //行最小高度
                .setMaxRowHeight(40) //行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) //表头背景色
                .setTableHeadTextColor(fristLine) //表头字体颜色
                .setTableContentTextColor(secondLine)
                .setCellPadding(1) //单元格字体边距
                .setNullableString("") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int row, int col) {
                    }
                }) //设置item的点击事件
                .setOnItemSeletor(R.color.dashline_color)
                .show(); //数据加载完毕，显示表格内容
    }

    /**
     * 加载分类选项pop
     */
    private void loadSumPop() {
        // The down arrow marks the menu as open; the dismiss callback registered below restores
        // the right arrow.
        ivSum.setImageResource(R.mipmap.iv_repair_arrow_b);
        if (myPopForBase == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_repair_sum, null);
            LinearLayout ll_root = view.findViewById(R.id.ll_root);
            LinearLayout ll_step1 = view.findViewById(R.id.ll_step1);
            LinearLayout ll_step2 = view.findViewById(R.id.ll_step2);
            LinearLayout ll_step3 = view.findViewById(R.id.ll_step3);
            // The root width is forced to btnWidth so the menu width matches the value computed in
            // initData.
            ll_root.setLayoutParams(new FrameLayout.LayoutParams(btnWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll_step1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvSum.setText("按店统计");
                    myPopForBase.dismiss();
                    // A selection re-queries with the new type but keeps the current dates.
                    type = 1;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            ll_step2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myPopForBase.dismiss();
                    tvSum.setText("按人统计");
                    type = 2;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            ll_step3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myPopForBase.dismiss();
                    tvSum.setText("汇　　总");
                    type = 3;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            myPopForBase = new MyPopForBase(context, view);
            myPopForBase.setiCallBack(new MyPopForBase.ICallBack() {
                @Override
                public void onMyDismiss() {
                    ivSum.setImageResource(R.mipmap.iv_repair_arrow_r);
                }
            });
        }
        // Anchored below ll_sum and shifted 3 to the left.
        myPopForBase.showAsDropDown(ll_sum, -3, 0);
    }

    /**
     * 加载日期选项pop
     */
    private void loadDatePop() {
        ivDate.setImageResource(R.mipmap.iv_repair_arrow_b);
        if (myPopForDate == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_repair_date, null);
            LinearLayout ll_root = view.findViewById(R.id.ll_root);
            LinearLayout ll_step1 = view.findViewById(R.id.ll_step1);
            LinearLayout ll_step2 = view.findViewById(R.id.ll_step2);
            LinearLayout ll_step3 = view.findViewById(R.id.ll_step3);
            // Unlike the grouping menu, this one keeps the inflated root's own params and changes
            // only their width; the cast requires those params to be FrameLayout params.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ll_root.getLayoutParams();
            layoutParams.width = btnWidth;
            ll_root.setLayoutParams(layoutParams);
            ll_step1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvDate.setText("本月");
                    myPopForDate.dismiss();
                    // cycle records the chosen period, while the request below sends the same type
                    // and date strings as before.
                    cycle = 1;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            ll_step2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myPopForDate.dismiss();
                    tvDate.setText("本季度");
                    cycle = 2;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            ll_step3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myPopForDate.dismiss();
                    tvDate.setText("本年");
                    cycle = 3;
                    mStateView.showLoading();
                    mPresenter.gettRepairInfos(type, startDateParam, endDateParam);
                }
            });
            myPopForDate = new MyPopForBase(context, view);
            myPopForDate.setiCallBack(new MyPopForBase.ICallBack() {
                @Override
                public void onMyDismiss() {
                    ivDate.setImageResource(R.mipmap.iv_repair_arrow_r);
                }
            });
        }
        myPopForDate.showAsDropDown(ll_date, -3, 0);
    }

    /**
     * 弹出日期选择器，选取开始或结束日期
     */
    private void loadTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1 January 2010 to today. Calendar months are zero-based, so a month
        // part of 3 becomes index 2.
        startDate.set(2010, 0, 1);
        // today is split on dashes into year, month and day, so this parsing needs that exact
        // form.
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        // One picker is built and reused for both fields, so its listener and range come from the
        // first call.
        if (timePickerView == null) {

            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is formatted once and written to both the request parameter
                    // and the displayed text of whichever field state names.
                    String currentTimeRepair = TimeUtils.getYmdForDate(date);
                    if (state == 0) {//开始日期
                        startDateParam = currentTimeRepair;
                        tvTimeStart.setText(currentTimeRepair);
                        selectDateStart = TimeUtils.getYmdForDate(date);

                    } else {//结束日期
                        endDateParam = currentTimeRepair;
                        tvTimeEnd.setText(currentTimeRepair);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
                    mStateView.showLoading();
                    // The end argument is selectDateEnd. It equals endDateParam because both are
                    // always set together from the same formatted date.
                    mPresenter.gettRepairInfos(type, startDateParam, selectDateEnd);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false) //是否显示为对话框样式
                    .build();
        }
        // The wheel opens on the stored value of the tapped field rather than on the system time
        // passed at build.
        if (state == 0) {
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));

        } else {
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1]) - 1, Integer.parseInt(selectDateEnd.split("-")[2]));
        }
        timePickerView.setDate(selectedDate);
        timePickerView.show();

    }

}
