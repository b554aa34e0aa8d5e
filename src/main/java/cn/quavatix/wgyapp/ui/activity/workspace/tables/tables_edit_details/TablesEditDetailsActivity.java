/*
 * Shows one shelf adjustment record as a grid with rows for levels and columns for positions,
 * filled with GoodsBean cells. initView reads the record id from the intent extras, requests its
 * details, and builds a one-cell placeholder table. onGetInfosSucce then refills the same
 * mTableDatas and pushes it into mLockTableView. It also colours the legend and sets the
 * completion button from the handle status. Tapping a loaded cell fetches that item's goods info,
 * writes it back into the tapped bean and shows it in a dialog. Completing posts a TablesEditEvent
 * on the default EventBus.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.bean.TableGoodsDelBean;
import cn.quavatix.wgyapp.event.TablesEditEvent;
import cn.quavatix.wgyapp.modle.TablesEditCompleteModle;
import cn.quavatix.wgyapp.modle.TablesEditDetailsModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForTablesItemDetails;
import cn.quavatix.wgyapp.view.tables.locktableview.DisplayUtils;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TablesEditDetailsActivity extends BaseActivity<TablesEditDetailsPresenter> implements ITablesEditDetailsView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_content)
    LinearLayout mContentView;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_insert)
    TextView tvInsert;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_shelve)
    TextView tvShelve;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Row 0 holds the header labels; each later row starts with a level label and then holds
     * GoodsBean cells, so cell (r, c) is mTableDatas.get(r).get(c).
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    /**
     * Both start at 1 so initTables can build a one-row, one-column placeholder before any data
     * arrives; onGetInfosSucce overwrites them.
     */
    private int rowSize = 1;
    private int colSize = 1;
    private LockTableView mLockTableView;
    private GoodsBean beanForGoods;
    private DialogForTablesItemDetails dialogDetails;
    private String diffId;
    /**
     * Keys for the incoming record id, the delete list passed on to TablesGoodsDelListActivity,
     * and the delete colour stored through SPUtils.
     */
    public static final String DIFF_ID = "diffId";
    public static final String LIST_DEL = "list_del";
    public static final String COLOR_DEL = "color_del";
    private List<TableGoodsDelBean> delList;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tables_edit_details;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("棚格图调整详情");
        // Kept invisible until the first details response fills the table, so the placeholder grid
        // is never shown.
        llRoot.setVisibility(View.INVISIBLE);
        Bundle extras = getIntent().getExtras();
        // Without extras no request is made and diffId stays null, so the screen keeps its
        // invisible placeholder.
        if (null != extras) {
            diffId = extras.getString(DIFF_ID);
            mStateView.showLoading();
            mPresenter.getEditHistoryDetails(diffId);
        }
        // Stores the current display metrics in static DisplayUtils fields before initTables runs.
        initDisplayOpinion();
        initTables();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateView.showLoading();
                mPresenter.tableEditComplete(diffId);
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Until details have loaded, delList is null and the bundle carries null under
                // LIST_DEL.
                bundle.putSerializable(LIST_DEL, (Serializable) delList);
                OtherUtils.openActivity(context, TablesGoodsDelListActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected TablesEditDetailsPresenter createPresenter() {
        return new TablesEditDetailsPresenter(this);
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    @Override
    public void onGetInfosSucce(TablesEditDetailsModle modle) {
        mStateView.showContent();
        // The delete list and the three legend colours come from the same response; the delete
        // colour is also stored under COLOR_DEL.
        delList = modle.getData().getDelList();
        TablesEditDetailsModle.DataBean.Colors colors = modle.getData().getColors();
        tvUpdate.setBackgroundColor(OtherUtils.parseColor(colors.getUpdateColor()));
        tvInsert.setBackgroundColor(OtherUtils.parseColor(colors.getInsertColor()));
        tvDel.setBackgroundColor(OtherUtils.parseColor(colors.getDeleteColor()));
        SPUtils.put(context, COLOR_DEL, colors.getDeleteColor());
        tvShelve.setText(modle.getData().getShelveNo());
        // Clearing is needed because the list already holds the placeholder rows from initTables.
        mTableDatas.clear();
        ArrayList<ArrayList<GoodsBean>> info = modle.getData().getInfo();
        // The column count is the longest level; for example, levels with 3, 5 and 2 goods give
        // colSize 5 and a header of "层/个" plus "第1个" to "第5个".
        int max = 0;
        for (int i = 0; i < info.size(); i++) {
            if (info.get(i).size() >= max) {
                max = info.get(i).size();
            }
        }
        colSize = max;
        ArrayList<Object> mObjectList = new ArrayList<>();
        mObjectList.add("层/个");
        for (int i = 0; i < colSize; i++) {
            mObjectList.add("第" + (i + 1) + "个");
        }
        mTableDatas.add(mObjectList);
        rowSize = info.size();
        // Shorter levels get fewer cells than colSize; the table is given the shorter rows as they
        // are.
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> strings = new ArrayList<>();
            strings.add(i + 1 + "层");
            if (i < info.size()) {
                for (int j = 0; j < info.get(i).size(); j++) {
                    // State 2 marks a cell as real goods; only these cells react to a tap, while
                    // the placeholder cells stay at state 1.
                    info.get(i).get(j).setState(2);
                }
                strings.addAll(info.get(i));
            }
            mTableDatas.add(strings);
        }
        mLockTableView.setTableDatas(mTableDatas);
        llRoot.setVisibility(View.VISIBLE);
        // Status "0" means the adjustment is still open and can be completed; any other value
        // shows who confirmed it and when, with the button disabled.
        if (modle.getData().getHandleStatus().equals("0")) {
            btnOk.setEnabled(true);
            btnOk.setText("完成调整");
        } else {
            btnOk.setEnabled(false);
            btnOk.setText(modle.getData().getHandleBy() + " 确认 (" + modle.getData().getHandleAt() + ")");
        }
    }

    @Override
    public void onCompleteSucce(TablesEditCompleteModle modle) {
        // Switches the button to its confirmed text from this response, matching what a reload
        // would show. The event posted below announces the change to any subscribers.
        mStateView.showContent();
        btnOk.setEnabled(false);
        btnOk.setText(modle.getData().getHandleBy() + " 确认 (" + modle.getData().getHandleAt() + ")");
        EventBus.getDefault().post(new TablesEditEvent());
    }

    @Override
    public void onGetGoodsInfosSucce(TablesGoodsDetailsModle modle) {
        // beanForGoods is the same object held in mTableDatas, so these setters change the tapped
        // cell itself; note that setU receives the response's S field.
        beanForGoods.setGoodsName(modle.getData().getN());
        beanForGoods.setC(modle.getData().getC());
        beanForGoods.setU(modle.getData().getS());
        loadDialog(beanForGoods);
    }

    /**
     * Builds the table once with placeholders: with both sizes at 1, this is a header of "层/个" and
     * "第1个" plus one row of "1层" and an empty state-1 bean. Each header label is numbered from the
     * list's current size, so the labels run from 1.
     */
    private void initTables() {
        ArrayList<Object> mObjectList = new ArrayList<>();
        mObjectList.add("层/个");
        for (int i = 0; i < colSize; i++) {
            mObjectList.add("第" + mObjectList.size() + "个");
        }
        mTableDatas.add(mObjectList);
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> strings = new ArrayList<>();
            strings.add((i + 1) + "层");
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setState(1);
            strings.add(goodsBean);
            mTableDatas.add(strings);
        }
        mLockTableView = new LockTableView(this, mContentView, mTableDatas);
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        // The table is given the mTableDatas list itself, so later edits to that list plus
        // setTableDatas change the same grid.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(120) //列最大宽度
                .setMinColumnWidth(120) //列最小宽度
                .setColumnWidth(0, 30)
                .setMinRowHeight(80)//行最小高度
                .setMaxRowHeight(80)//行最大高度
                .setTextViewSize(12) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) //表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(0) //设置单元格内边距
                .setNullableString("")  //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position, int row) {
                        //执行查看商品详情
                        beanForGoods = (GoodsBean) mTableDatas.get(position).get(row);
                        // Skips placeholder cells, whose state is 1. The shelf number currently
                        // shown is sent with the barcode to fetch details.
                        if (beanForGoods.getState() != 2) {
                            return;
                        }
                        mPresenter.getGoodsInfos(beanForGoods.getBarcode(), tvShelve.getText().toString());
                    }

                })
                .setOnItemSeletor(R.color.dashline_color) //设置点击颜色
                .show(); //显示表格
    }


    /**
     * Copies density, dpi and the screen size in pixels and dip into DisplayUtils' static fields.
     */
    private void initDisplayOpinion() {
        DisplayMetrics dm;
        dm = getResources().getDisplayMetrics();
        DisplayUtils.density = dm.density;
        DisplayUtils.densityDPI = dm.densityDpi;
        DisplayUtils.screenWidthPx = dm.widthPixels;
        DisplayUtils.screenhightPx = dm.heightPixels;
        DisplayUtils.screenWidthDip = DisplayUtils.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtils.screenHightDip = DisplayUtils.px2dip(getApplicationContext(), dm.heightPixels);
    }

    /**
     * Creates the details dialog once and reuses it, giving it the latest bean before each show.
     */
    private void loadDialog(GoodsBean bean) {
        if (null == dialogDetails) {
            dialogDetails = new DialogForTablesItemDetails(context);
        }
        dialogDetails.setData(bean);
        dialogDetails.show();
    }
}
