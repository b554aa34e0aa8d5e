/*
 * Shows one order's details as a LockTableView table with its first row and column locked, for the
 * order id that FreshHistoryActivity puts in the launch extras under ORDER_ID. initData shows the
 * loading state and asks FreshLogPresenter for the details. On success the screen switches to
 * content, and loadTables rebuilds mTableDatas from the response's string rows and places a new
 * table in llContent; on failure it only switches to content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.FreshHistoryActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import java.util.ArrayList;
import java.util.List;

/**
 * des:  Android 订货历史记录详细页面
 */
public class FreshLogActivity extends BaseActivity<FreshLogPresenter> implements IFreshLogView{

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    private LockTableView mLockTableView;
    /**
     * Cell values for the table, one inner list per row; cleared and refilled on every load.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();

    private int rowSize = 1;

    @Override
    public void initView() {
        viewHeader.setTitle("订货历史详情");
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the loading state is never shown.
        if (bundle!=null){
            String orderId = bundle.getString(FreshHistoryActivity.ORDER_ID);
            mStateView.showLoading();
            mPresenter.getFreshListLog(orderId);
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_fresh_log;
    }

    @Override
    protected FreshLogPresenter createPresenter() {
        return new FreshLogPresenter(this);
    }



    @Override
    public void onGetInfosTableSucce(GetGoodsSumModle modle) {
        mStateView.showContent();
        loadTables(modle);

    }

    @Override
    public void onError() {
        // Failure drops the loading state; no table is built, so llContent keeps whatever it held.
        mStateView.showContent();
    }


    /**
     * 加载表格数据
     */
    private void loadTables(GetGoodsSumModle modle){
        // Clearing first keeps rows from an earlier response out of the new table.
        mTableDatas.clear();
        List<List<String>> mLists = modle.getData().getList();


        //获取最长一行的列数
        int maxZ = 0;
        for (int i = 0; i < mLists.size(); i++) {
            // Finds the longest row: lengths 3, 5 and 4 leave maxZ at 5.
            if (mLists.get(i).size()>=maxZ) {
                maxZ = mLists.get(i).size();
            }
        }

        rowSize =mLists.size();
        for (int i = 0; i < rowSize; i++) {
            // Each row of strings is copied into a new ArrayList<Object>, the row type
            // LockTableView takes, so ["Apple", "3"] becomes a two-cell row.
            ArrayList<Object> bXList = new ArrayList<>();
            if(i<mLists.size()){
                bXList.addAll(mLists.get(i));
            }
            mTableDatas.add(bXList);
        }


        if (mTableDatas.size()==0){
            return;
        }

        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        mLockTableView.setLockFristColumn(true)

                .setLockFristRow(true)
                .setMaxColumnWidth(80)
                .setMinColumnWidth(80)
                .setColumnWidth(0, 40)
                .setMinRowHeight(50)
                .setMaxRowHeight(50)
                .setTextViewSize(12)
                .setFristRowBackGroudColor(R.color.table_head)
                .setTableHeadTextColor(R.color.beijin)
                .setTableContentTextColor(R.color.border_color)
                .setCellPadding(1)//内边距
                .setNullableString("")//空值替换成自己定义的字符
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    // Cell taps are accepted but do nothing.
                    @Override
                    public void onItemClick(View item, int position, int column) {

                    }
                })
                .setOnItemSeletor(R.color.dashline_color)
                .show();
    }

}
