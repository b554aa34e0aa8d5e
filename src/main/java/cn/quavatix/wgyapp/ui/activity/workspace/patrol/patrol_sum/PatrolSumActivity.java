/*
 * Shows patrol statistics for one year and month: a total count, a per-department list and a bar
 * chart of counts by record type. initView sets up the list and chart and takes the year and month
 * from today's date. initData shows the loading state and asks PatrolSumPresenter for that month,
 * and the header's right button opens a month picker whose choice repeats the request. Results
 * come back through onGetInfosSucce, which fills the text, list and chart, or through onError,
 * which shows the empty state. The yeas and month strings are the state that the picker, the
 * header text and every request share.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolSumAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.PatrolSumModle;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PatrolSumActivity extends BaseActivity<PatrolSumPresenter> implements IPatrolSumView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.barChart)
    BarChart barChart;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private TimePickerView timePickerView;
    /**
     * Date string of the month last shown, in the dash-separated year-month-day form that
     * TimeUtils returns; loadTimePicker parses all three parts of it to preset the picker.
     */
    private String selectDateStart;
    /**
     * yeas and month hold the first two dash-separated parts of selectDateStart as text, exactly
     * as split, and go to the presenter unchanged.
     */
    private String yeas = "";
    private String month = "";
    private PatrolSumAdapter patrolSumAdapter;
    private List<PatrolSumModle.DataBean.DeptCountBean> mDeptCount = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_sum;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("巡场统计");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTimePicker();
            }
        });
        patrolSumAdapter = new PatrolSumAdapter(context, mDeptCount);
        rvInfos.setNestedScrollingEnabled(false);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(patrolSumAdapter);

        // Starts on today's date; the header shows only its year and month parts.
        selectDateStart = TimeUtils.getDate(System.currentTimeMillis());

        yeas = selectDateStart.split("-")[0];
        month = selectDateStart.split("-")[1];
        viewHeader.setRightText(yeas + "-" + month);
        initBarChart();
    }

    @Override
    public void initData() {
        // The state view stays on loading until one of the two callbacks replaces it.
        mStateView.showLoading();
        mPresenter.getPatrolInfos(yeas, month);
    }

    @Override
    protected PatrolSumPresenter createPresenter() {
        return new PatrolSumPresenter(this);
    }

    @Override
    public void onGetInfosSucce(PatrolSumModle modle) {
        mStateView.showContent();
        int total = modle.getData().getTotal();
        tvSum.setText("总计：" + total + "条");
        List<PatrolSumModle.DataBean.DeptCountBean> deptCount = modle.getData().getDeptCount();
        // The department rows replace the adapter's data; the list given to the constructor is
        // only the initial empty one.
        patrolSumAdapter.setNewData(deptCount);

        showBarChart(modle.getData().getTypeCount(), "记录类型", getResources().getColor(R.color.good_blue));
        // onError touches neither llRoot nor the chart, so after a failed reload their earlier
        // content is left as it was.
        llRoot.setVisibility(View.VISIBLE);

    }

    @Override
    public void onError() {
        mStateView.showEmpty();
    }

    /**
     * Builds one bar per type entry, with x as the list index and y as the count, so three types
     * give bars at x 0, 1 and 2. The x-axis formatter maps each index back to that type's text.
     */
    private void showBarChart(List<PatrolSumModle.DataBean.TypeCountBean> dateValueList, String title, int color) {

        List<BarEntry> list = new ArrayList<>();
        for (int i = 0; i < dateValueList.size(); i++) {
            PatrolSumModle.DataBean.TypeCountBean value = dateValueList.get(i);
            list.add(new BarEntry(i, value.getCount()));
        }

        BarDataSet barDataSet = new BarDataSet(list, title);
        initBarDataSet(barDataSet, color);

        BarData barData = new BarData(barDataSet);
        // Bar width is measured in x units and bars sit one unit apart, so 0.30 leaves 70 percent
        // of each slot as gap.
        barData.setBarWidth(0.30f);
        barChart.setData(barData);
        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo keeps the index inside the list: with three types, an axis value of 4
                // maps to index 1.
                return dateValueList.get((int) value % dateValueList.size()).getText();
            }
        };

        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(formatter);

        /**更新事件*/
        barChart.getBarData().notifyDataChanged();
        /**更新绘制界面*/
        barChart.notifyDataSetChanged();
        /**刷新界面*/
        barChart.invalidate();
    }

    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // Highlight alpha is on the 0 to 255 scale, so 37 gives a faint highlight.
        barDataSet.setHighLightAlpha(37);
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        barDataSet.setDrawValues(true);

        IValueFormatter formatter = new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Counts are printed as whole numbers by truncating the float, so 12.0 shows as
                // 12.
                return "" + (int) value;
            }
        };

        barDataSet.setValueFormatter(formatter);
        barDataSet.setValueTextSize(13f);//设置value的文字大小
        barDataSet.setValueTextColor(color);//设置value的颜色
    }


    private void initBarChart() {
        //背景颜色
        barChart.setBackgroundColor(Color.WHITE);
        //网格
        barChart.setDrawGridBackground(false);

        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        // Double-tap zoom, dragging and scaling are all turned off, so the chart stays at the
        // extent its data gives it.
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setDragEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);
        // Bars grow along the y axis over 1000 ms with linear easing.
        barChart.animateY(1000, Easing.EasingOption.Linear);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x-axis label steps at least one unit apart, so labels line up with
        // the integer bar positions the formatter turns into type names.
        xAxis.setGranularity(1f);

        YAxis axisLeft = barChart.getAxisLeft();
        YAxis axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);

        // The same granularity on the left axis keeps count labels from falling between whole
        // numbers.
        axisLeft.setGranularity(1f);


        xAxis.setDrawGridLines(false);
        axisLeft.setDrawGridLines(true);


        axisLeft.setStartAtZero(true);//从0开始
        axisRight.setStartAtZero(true);

        axisLeft.enableGridDashedLine(10f, 10f, 0f);


        Legend l = barChart.getLegend();

        l.setForm(Legend.LegendForm.SQUARE); //样式
        l.setTextSize(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend, which names the data set by its title, is drawn inside the chart at the top
        // right.
        l.setDrawInside(true);

        Description description = new Description();
        // A disabled Description removes the chart's default description text.
        description.setEnabled(false);
        barChart.setDescription(description);

    }

    /**
     * Opens the month picker and builds it on the first call only. Its range runs from the fixed
     * lower bound set on the Calendar named endDate up to the day of that first call; later calls
     * only move the preset to the date in selectDateStart.
     */
    private void loadTimePicker() {
        String currentData = TimeUtils.getDate(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        endDate.set(2020, 0, 01);
        // Calendar months count from 0, hence the minus 1 on the parsed month.
        selectedDate.set(Integer.parseInt(currentData.split("-")[0]), Integer.parseInt(currentData.split("-")[1]) - 1, Integer.parseInt(currentData.split("-")[2]));
        if (timePickerView == null) {

            // The boolean array passed to setType shows only the year and month wheels, in the
            // order year, month, day, hour, minute, second. On confirm, the picked date replaces
            // selectDateStart, and its year and month update the header and trigger a new request
            // at once.
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String startTime = TimeUtils.getYmdForDate(date);
                    selectDateStart = startTime;
                    yeas = selectDateStart.split("-")[0];
                    month = selectDateStart.split("-")[1];
                    viewHeader.setRightText(yeas + "-" + month);

                    mStateView.showLoading();
                    mPresenter.getPatrolInfos(yeas, month);
                }
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setSubmitColor(getResources().getColor(R.color.good_blue))
                    .setCancelColor(getResources().getColor(R.color.color_979797))
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(startDate)
                    .setRangDate(endDate, selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }

        // Reset on every open, so the picker starts on the month currently shown rather than on
        // today.
        startDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        timePickerView.setDate(startDate);

        timePickerView.show();
    }
}
