/*
 * Shows an error-goods report as a scrollable table with a locked header row and first column,
 * filtered by a start date, end date and store code. initView seeds both dates with today and
 * wires the search button, the keyboard search action and the two date labels. A search shows a
 * loading state and sends the three filters to the presenter, which calls back onGetInfosSucce or
 * onError. Both date labels share one lazily built picker, and the state field decides which date
 * a selection overwrites. loadTables copies the returned rows into mTableDatas and builds a new
 * table inside llContent.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.ErrorGoodsTablesModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorGoodsTablesActivity extends BaseActivity<ErrorGoodsTablesPresenter> implements IErrorGoodsTablesView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Table cells handed to LockTableView, one inner list per row, rebuilt from scratch on every
     * successful load.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    private LockTableView mLockTableView;
    /**
     * rowSize and colSize start at 1 and are replaced in loadTables by the row count and the
     * length of the longest row.
     */
    private int rowSize = 1;// 有多少条数据
    private int colSize = 1;// 有多少个字段
    /**
     * Current filter dates in the form produced by TimeUtils; loadTimePicker splits them on '-'
     * into year, month and day. Both start as today.
     */
    private String selectDateStart;
    private String selectDateEnd;
    /**
     * Built on first use in loadTimePicker and reused for both date labels.
     */
    private TimePickerView timePickerView;
    /**
     * Today's date, captured once in initView; it is the latest day the picker allows.
     */
    private String today;
    /**
     * 0 means the picker edits the start date, any other value the end date. Each label click sets
     * it just before the picker opens, and it is read again when a date is chosen.
     */
    private int state;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_error_goods_tables;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("错货报表");
        today = TimeUtils.getDate(System.currentTimeMillis());
        selectDateStart = selectDateEnd = today;
        tvTimeStart.setText(today);
        tvTimeEnd.setText(today);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the request; onGetInfosSucce or onError switches back to
                // content. The store code is sent exactly as typed, so it may be empty.
                mStateView.showLoading();
                KeyboardUtils.hideKeyboard(context);
                String shopCode = etStore.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("startDate", selectDateStart);
                map.put("endDate", selectDateEnd);
                map.put("departCode", shopCode);
                mPresenter.getTablesInfos(map);
            }
        });
        tvTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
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
        etStore.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs the same query as the search button.
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mStateView.showLoading();
                    KeyboardUtils.hideKeyboard(context);
                    String shopCode = etStore.getText().toString();
                    Map<String, String> map = new HashMap<>();
                    map.put("startDate", selectDateStart);
                    map.put("endDate", selectDateEnd);
                    map.put("departCode", shopCode);
                    mPresenter.getTablesInfos(map);
                }
                return false;
            }
        });
    }

    @Override
    protected ErrorGoodsTablesPresenter createPresenter() {
        return new ErrorGoodsTablesPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetInfosSucce(ErrorGoodsTablesModle modle) {
        mStateView.showContent();
        loadTables(modle);
    }

    @Override
    public void onError() {
        // A failure only ends the loading state; the table data and view are not touched.
        mStateView.showContent();
    }

    private void loadTables(ErrorGoodsTablesModle modle) {
        mStateView.showContent();
        // Old rows are dropped first so that each load replaces the table data rather than adding
        // to it.
        mTableDatas.clear();
        List<List<String>> list = modle.getData().getList();
        // The widest row sets the column count: rows of sizes 3, 5 and 4 give colSize 5. Shorter
        // rows are not padded here.
        int maxCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() >= maxCount) {
                maxCount = list.get(i).size();
            }
        }
        colSize = maxCount;
        rowSize = list.size();
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> rowList = new ArrayList<>();
            if (i < list.size()) {
                rowList.addAll(list.get(i));
            }
            mTableDatas.add(rowList);
        }
        // With no rows nothing is built, so LockTableView is never given an empty list.
        if (mTableDatas.size() == 0) {
            return;
        }
        // A new LockTableView is created on every load and attached to llContent with the copied
        // rows; the first row is styled as the header and the first column is 40 wide.
        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        mLockTableView
                .setLockFristColumn(true) // 是否锁定第一列
                .setLockFristRow(true) // 是否锁定第一行
                .setMaxColumnWidth(60) // 列最大宽度
                .setMinColumnWidth(60) // 列最小宽度
                .setColumnWidth(0, 40) // 设置第一列宽度
                .setMinRowHeight(50) // 行最小高度
                .setMaxRowHeight(50) // 行最大高度
                .setTextViewSize(12) // 单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) // 表头背景色
                .setTableHeadTextColor(R.color.beijin) // 表头字体颜色
                .setTableContentTextColor(R.color.border_color) // 单元格字体颜色
                .setCellPadding(1)
                .setNullableString("") // 空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position1, int position2) {
                    }
                })
                .setOnItemSeletor(R.color.dashline_color)// 设置选中色
                .show(); // 数据刷新
    }

    private void loadTimePicker() {
        // The picker's range runs from a fixed earliest day up to today. Calendar months are
        // zero-based, so a month part of 03 in today's string becomes 2.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2021, 7, 1);
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        // The listener reads state when a date is picked, so one picker instance serves both
        // labels.
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date is both shown and stored in the same year-month-day form the
                    // query sends.
                    String selectDate = TimeUtils.getYmdForDate(date);
                    if (state == 0) {
                        tvTimeStart.setText(selectDate);
                        selectDateStart = TimeUtils.getYmdForDate(date);
                    } else {
                        tvTimeEnd.setText(selectDate);
                        selectDateEnd = TimeUtils.getYmdForDate(date);
                    }
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setSubmitColor(getResources().getColor(R.color.good_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_979797))//取消按钮文字颜色
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                    .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        // Before each show, the wheels are set to the date already held for the label being
        // edited. That date is parsed the same way as today.
        if (state == 0) {
            selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        } else {
            selectedDate.set(Integer.parseInt(selectDateEnd.split("-")[0]), Integer.parseInt(selectDateEnd.split("-")[1]) - 1, Integer.parseInt(selectDateEnd.split("-")[2]));
        }
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }
}
