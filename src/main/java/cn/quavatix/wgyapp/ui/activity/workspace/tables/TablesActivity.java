/*
 * Lets the user scan or type a shelf code, loads that shelf's goods layout through TablesPresenter
 * and draws it as a locked-header grid in LockTableView. Row 0 of mTableDatas holds the column
 * titles, column 0 of each later row holds the level label, and the other cells are GoodsBean
 * objects whose state picks what a tap does: 1 opens TablesInputActivity to add goods, and 2 opens
 * an action dialog for edit, delete or adjacent add. The server's handleLimit switches the grid
 * between an editable form with an extra empty row and column, an open-for-view form and a no-tap
 * form. The text in etScan is the shared shelf code: reloads after a RefreshTablesEvent or a
 * successful delete read it again, so it must still match the shown grid.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.event.RefreshTablesEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list.TablesGoodsListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input.TablesInputActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;
import cn.quavatix.wgyapp.view.dialog.DialogForTablesBottom;
import cn.quavatix.wgyapp.view.tables.locktableview.DisplayUtils;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TablesActivity extends BaseActivity<TablesPresenter> implements ITablesView {
    private static final int REQUEST_CODE_SCAN = 1;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.ll_content)
    LinearLayout mContentView;
    @BindView(R.id.btn_select)
    Button btn_select;

    private LockTableView mLockTableView;
    /**
     * The same list object is handed to LockTableView and later cleared and refilled in place
     * before setTableDatas is called.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    private DialogForTablesBottom dialogForTablesBottom;
    /**
     * Both start at 1 so initTables can draw a one-cell placeholder grid before any shelf is
     * loaded; onGetInfosSucce recomputes them.
     */
    private int rowSize = 1;
    private int colSize = 1;
    /**
     * Starts empty, which matches none of "0", "1" or "2", so before the first load a tap takes
     * the ordinary state-based path.
     */
    private String handleLimit = "";
    private DialogForBase dialogForBase;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        registerEventBus(this);
        viewHeader.setTitle("货架棚格录入");
        // Must run before initTables so the static DisplayUtils metrics are already filled when
        // the table is built.
        initDisplayOpinion();
        initTables();
        btn_select.setOnClickListener(v -> OtherUtils.openActivity(context, TablesGoodsListActivity.class));
        ivScan.setOnClickListener(v -> startScan());
        // Only the search IME action triggers a load; returning false leaves the key event to the
        // default handling.
        etScan.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String shelveNo = etScan.getText().toString();
                if (!TextUtils.isEmpty(shelveNo)) {
                    KeyboardUtils.hideKeyboard(context);
                    mStateView.showLoading();
                    mPresenter.getTablesInfos(shelveNo);
                }


            }
            return false;
        });

    }

    /**
     * EasyPermissions calls this method again with request code 104 once the camera permission is
     * granted, so the scan starts without a second tap.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);

        }
    }

    @Override
    protected TablesPresenter createPresenter() {
        return new TablesPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The result is written into etScan before loading, so later refreshes and deletes use
            // the scanned code.
            String result = data.getStringExtra("SCAN_RESULT");
            //将扫描出的信息显示出来
            if (requestCode == REQUEST_CODE_SCAN) {
                etScan.setText(result);
                String shelveNo = etScan.getText().toString();
                if (TextUtils.isEmpty(shelveNo)) {
                    ToastUtils.show("货架编码为空！");
                    return;
                }

                mPresenter.getTablesInfos(shelveNo);
            }
        }
    }

    /**
     * Builds the placeholder grid: a title row ["层/个", "第1个"] and one row ["1层", empty bean with
     * state 1].
     */
    private void initTables() {
        ArrayList<Object> tableTitle = new ArrayList<>();
        tableTitle.add("层/个");
        for (int j = 0; j < colSize; j++) {
            // The title is numbered by the list's current size, which includes the first label
            // cell, so colSize 2 gives "第1个" then "第2个".
            tableTitle.add("第" + (tableTitle.size()) + "个");
        }
        mTableDatas.add(tableTitle);
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> item = new ArrayList<>();
            item.add((i + 1) + "层");
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setState(1);
            item.add(goodsBean);
            mTableDatas.add(item);
        }


        mLockTableView = new LockTableView(this, mContentView, mTableDatas);
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread());
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(120) //列最大宽度
                .setMinColumnWidth(120) //列最小宽度
                .setColumnWidth(0, 30)//设置第几列的宽度
                .setMinRowHeight(80)//行最小高度
                .setMaxRowHeight(80)//行最大高度
                .setTextViewSize(12) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(1)
                .setNullableString("") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position, int col) {
                        // Access level "2" ignores every tap.
                        if (handleLimit.equals("2"))
                            return;

                        // Access level "1" always opens the input screen in state 2 with the
                        // tapped bean as JSON, whatever the cell's state, and this happens before
                        // the empty-code check below.
                        if (handleLimit.equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shelveNo", etScan.getText().toString());
                            // position and col index mTableDatas directly, and the same numbers
                            // are sent to the input screen as rowSize and colSize.
                            bundle.putInt("rowSize", position);
                            bundle.putInt("colSize", col);
                            GoodsBean goodsBean = (GoodsBean) mTableDatas.get(position).get(col);
                            String goodsInfos = new Gson().toJson(goodsBean);
                            bundle.putString("goodsInfos", goodsInfos);
                            bundle.putInt("state", 2);
                            bundle.putInt("handleLimit", 1);
                            OtherUtils.openActivity(context, TablesInputActivity.class, bundle);
                            return;
                        }
                        if (TextUtils.isEmpty(etScan.getText().toString())) {
                            ToastUtils.show("货架编码为空！");
                            return;
                        }
                        GoodsBean goodsBean = (GoodsBean) mTableDatas.get(position).get(col);
                        if (goodsBean.getState() == 0) {
                            return;
                        }
                        if (goodsBean.getState() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shelveNo", etScan.getText().toString());
                            bundle.putInt("rowSize", position);
                            bundle.putInt("colSize", col);
                            bundle.putInt("state", 1);
                            OtherUtils.openActivity(context, TablesInputActivity.class, bundle);
                        }
                        if (goodsBean.getState() == 2)
                            loadDialog(position, col);

                    }
                })
                .setOnItemSeletor(R.color.dashline_color)
                .show();

    }

    /**
     * The bottom dialog is created once and reused; its callback is set again on every call so the
     * lambda captures the cell that was just tapped.
     */
    private void loadDialog(int rows, int columns) {
        if (dialogForTablesBottom == null) {
            dialogForTablesBottom = new DialogForTablesBottom(context);
        }
        dialogForTablesBottom.show();
        dialogForTablesBottom.setiCallBack(action -> {
            dialogForTablesBottom.dismiss();
            // Action 4 opens the input screen in state 2 with the current bean as JSON.
            if (action == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("shelveNo", etScan.getText().toString());
                bundle.putInt("rowSize", rows);
                bundle.putInt("colSize", columns);
                GoodsBean goodsBean = (GoodsBean) mTableDatas.get(rows).get(columns);
                String goodsInfos = new Gson().toJson(goodsBean);
                bundle.putString("goodsInfos", goodsInfos);
                bundle.putInt("state", 2);
                OtherUtils.openActivity(context, TablesInputActivity.class, bundle);
            }
            if (action == 0 || action == 1) {
                // 删除：delType 1 保留空位，2 后面的商品前移
                GoodsBean goodsBean = (GoodsBean) mTableDatas.get(rows).get(columns);

                Map<String, String> map = new HashMap<>();
                map.put("shelveNo", etScan.getText().toString());
                map.put("barcode", goodsBean.getBarcode());
                map.put("rowNo", rows + "");
                map.put("colNo", columns + "");
                // Action 0 sends delType "1" and action 1 sends "2"; the confirmation text in
                // loadDialogForDel is chosen from the same action.
                map.put("delType", (action + 1) + "");
                loadDialogForDel(action, map);


            }
            // Actions 3 and 5 open the input screen in state 1 for the column left or right of the
            // tapped one, passing the tapped bean as JSON.
            if (action == 3 || action == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("shelveNo", etScan.getText().toString());
                if (action == 3) {
                    // The left target is kept at 1 or more so it never lands on the level-label
                    // column: tapping column 3 sends 2 for action 3 and 4 for action 5, while
                    // tapping column 1 sends 1 for action 3.
                    if (columns - 1 == 0) {
                        bundle.putInt("colSize", columns);
                    } else {
                        bundle.putInt("colSize", columns - 1);
                    }
                } else {
                    bundle.putInt("colSize", columns + 1);
                }
                bundle.putInt("rowSize", rows);
                GoodsBean goodsBean = (GoodsBean) mTableDatas.get(rows).get(columns);
                String goodsInfos = new Gson().toJson(goodsBean);
                bundle.putString("goodsInfos", goodsInfos);
                bundle.putInt("state", 1);
                OtherUtils.openActivity(context, TablesInputActivity.class, bundle);
            }
        });
    }

    private void initDisplayOpinion() {
        //用于获取手机屏幕的像素密度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The metrics are copied into static DisplayUtils fields, so they are shared by every user
        // of that class in the process.
        DisplayUtils.density = dm.density;
        DisplayUtils.densityDPI = dm.densityDpi;
        DisplayUtils.screenWidthPx = dm.widthPixels;
        DisplayUtils.screenhightPx = dm.heightPixels;
        DisplayUtils.screenWidthDip = DisplayUtils.px2dip(getApplicationContext(), dm.widthPixels);//屏幕宽（dip，如：320dip）
        DisplayUtils.screenHightDip = DisplayUtils.px2dip(getApplicationContext(), dm.heightPixels);//屏幕高（dip）
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tables;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so the destroyed activity no longer receives
        // refresh events.
        unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread, so the reload request starts from the UI thread; it reloads
     * whatever code etScan shows now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTables(RefreshTablesEvent event) {
        mPresenter.getTablesInfos(etScan.getText().toString());
    }

    @Override
    public void onGetInfosSucce(TablesInfosModle modle) {
        // Also ends the loading state that the search action started.
        mStateView.showContent();
        mTableDatas.clear();
        handleLimit = modle.getData().getHandleLimit();
        ArrayList<ArrayList<GoodsBean>> list = modle.getData().getInfo();
        // Finds the longest level so the title row has enough columns; ties keep the same length.
        int maxIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size()>=maxIndex) {
                maxIndex = list.get(i).size();
            }
        }
        // In mode "0" one extra column and one extra row are added so there is room for a new
        // trailing slot and a new level.
        if(handleLimit.equals("0")){
            colSize = maxIndex + 1;
        }else{
            colSize = maxIndex ;
        }
        ArrayList<Object> tableTitle = new ArrayList<>();
        tableTitle.add("层/个");
        for (int j = 0; j < colSize; j++) {
            tableTitle.add("第" + (tableTitle.size()) + "个");
        }
        mTableDatas.add(tableTitle);
        if(handleLimit.equals("0")){
            rowSize = list.size() + 1;
        }else rowSize = list.size();

        // Example in mode "0" with levels of 3, 5 and 2 goods: colSize is 6, rowSize is 4, rows 1
        // to 3 hold their goods followed by one empty slot, and row 4 holds only an empty slot. In
        // any other mode the same data gives 5 columns, 3 rows and no empty slots. An empty list
        // in mode "0" gives one row with a single empty slot.
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> item = new ArrayList<>();
            item.add((i + 1) + "层");
            if (i < list.size()) {
                for (int j = 0; j < list.get(i).size(); j++) {
                    // Every bean from the server is marked state 2, so tapping it opens the
                    // edit/delete dialog.
                    list.get(i).get(j).setState(2);
                }
                item.addAll(list.get(i));
            }

            // The empty slot is appended right after the level's last item and not in the last
            // column, so a 2-item level puts it in column 3 even when colSize is 6.
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setState(1);
            if(handleLimit.equals("0")){
                item.add(goodsBean);
            }
            mTableDatas.add(item);
        }

        mLockTableView.setTableDatas(mTableDatas);
    }

    @Override
    public void onDelSucce(BaseModle modle) {
        // Reloads using the current shelf code so the grid shows the positions after the delete.
        mPresenter.getTablesInfos(etScan.getText().toString());
        ToastUtils.show("删除成功！");
    }

    @Override
    public void onError() {
        // Only ends the loading state; the grid keeps its previous contents.
        mStateView.showContent();
    }

    private void loadDialogForDel(int action,Map<String,String> map) {
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context, 0.8f);
        }
        // Action 0 warns that the slot stays empty, and any other action warns that later goods
        // shift forward.
        if(action == 0) {
            dialogForBase.setMsg("删除后该位置为空，本商品后面的商品保持现有位置不变，您确定要删除吗?");
        }else{
            dialogForBase.setMsg("删除后该位置会消失，本商品后面的商品将会往前移动，您确定要删除吗?");
        }
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                // The request is only sent after the user confirms; the result arrives in
                // onDelSucce, and failures are shown as a toast by the presenter.
                mPresenter.delGoodsInfos(map);
            }
        });

    }
}
