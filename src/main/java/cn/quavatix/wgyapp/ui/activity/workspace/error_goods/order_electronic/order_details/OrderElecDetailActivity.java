/*
 * Shows the line items of one order and lets the user enter an actual quantity per item, accept
 * the whole order, filter items by category, and jump to an item by scanning its barcode. initView
 * wires the views and callbacks, and initData loads the order through OrderElecDetailPresenter,
 * which answers through the IOrderDetailsView methods. The full server list is kept in mSumlist
 * while the adapter may hold a filtered copy. Before a single-item commit, the row position and
 * typed quantity are saved so onCommitSucce can update that row. Successful commits post
 * OrderElectroEvent, and an incoming OrderElecDetailEvent reloads this page.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.OrderElecDetailAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ClassInfosBean;
import cn.quavatix.wgyapp.event.OrderElecDetailEvent;
import cn.quavatix.wgyapp.event.OrderElectroEvent;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.OrderElecDetailModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update.DiffGoodsUpdateActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class OrderElecDetailActivity extends BaseActivity<OrderElecDetailPresenter> implements IOrderDetailsView {


    /**
     * Request code given to startActivityForResult for the scanner; onActivityResult only
     * processes results carrying this code.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Extras key under which the caller must put the order number; without it initData loads
     * nothing.
     */
    public static final String ORDER_NO = "orderNo";

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.btn_float)
    DragFloatActionButton btnFloat;
    private String orderNo;
    private OrderElecDetailAdapter adapter;
    /**
     * Complete item list from the last successful load; the category filter and the barcode lookup
     * read from it rather than from the adapter's possibly filtered data. It stays null until the
     * first load, and until then the filter dialog and scan handling return early.
     */
    private List<OrderElecDetailModle.DataBean.ListBean> mSumlist;
    private DialogBaseForList dialogBaseForList;
    /**
     * Empty list handed to the adapter at construction; it is replaced through setNewData once
     * data arrives.
     */
    private List<OrderElecDetailModle.DataBean.ListBean> mList = new ArrayList<>();
    private DialogForBase dialogForBase;
    /**
     * Position within the adapter's current, possibly filtered, data and the quantity typed for
     * the row being committed; saved before the request so onCommitSucce knows which row to
     * update.
     */
    private int indexSelect;
    private String sizeSelect;
    //未提交的数量
    private int notCompSize;
    //标识扫码对应商品在哪
    private int indexCheck = -1;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_order_elec_detail;
    }


    @Override
    public void initView() {
        // Keeps the keyboard hidden on entry and pans rather than resizes the window when it
        // opens, so the list layout stays fixed while quantities are typed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Paired with the unregister in onDestroy, so refreshPager only receives reload events
        // while the screen exists.
        registerEventBus(this);
        viewHeader.setTitle("拨入明细");
        viewHeader.setRightText("扫商品");
        viewHeader.setRightClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 startScan();
                                             }
                                         }
        );
        setStateViewMarginTop(R.dimen.dp_40);
        adapter = new OrderElecDetailAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);
        btnFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForCommitAll();
            }
        });
        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
        // The adapter reports a row position and the typed quantity; the request uses that row's
        // order number and detail id taken from the adapter's current data.
        adapter.setiCallBack(new OrderElecDetailAdapter.ICallBack() {
            @Override
            public void onClick(int position, String actualNum) {
                KeyboardUtils.hideKeyboard(context);
                indexSelect = position;
                sizeSelect = actualNum;
                // The loading view is cleared again by onCommitSucce or by onError, which the
                // presenter calls on both transport failure and a non-success code.
                mStateView.showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("orderNo", adapter.getData().get(position).getOrderNo());
                map.put("detailId", adapter.getData().get(position).getDetailId() + "");
                map.put("actualNum", actualNum);
                mPresenter.commitGoodsDiff(map);
            }
        });
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderNo stays null: nothing loads, and the whole-order dialog will not
        // submit.
        if (bundle != null) {
            orderNo = bundle.getString(ORDER_NO);
            mStateView.showLoading();
            mPresenter.getOrderElectroDetail(orderNo);
            tvOrderCode.setText("单据号：" + orderNo);
        }
    }

    @Override
    protected OrderElecDetailPresenter createPresenter() {
        return new OrderElecDetailPresenter(this);
    }

    @Override
    public void onGetInfosSucce(OrderElecDetailModle modle) {
        mSumlist = modle.getData().getList();
        adapter.setNewData(mSumlist);
        // A fresh load always shows the full list, so the filter label is reset to match.
        tvClass.setText("全部");
        notCompSize = 0;
        // Counts rows still in status 1; for example, 5 rows with two in status 1 show 2/5.
        for (int i = 0; i < mSumlist.size(); i++) {
            if (mSumlist.get(i).getStatus() == 1) {
                notCompSize++;
            }
        }
        tvNum.setText(notCompSize + "/" + mSumlist.size());
        // An empty order switches to the empty state instead of showing a blank list.
        if (mSumlist.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onCommitSucce(DiffGoodsCommitModle modle) {
        ToastUtils.show("成功！");
        mStateView.showContent();
        List<OrderElecDetailModle.DataBean.ListBean> allData;
        int status = modle.getData().getStatus();
        // Status 2 moves the row to the end of the displayed list, so displayed [A, B, C] with
        // indexSelect 0 becomes [B, C, A]; any other status updates the row in place.
        if (status == 2) {
            allData = adapter.getData();
            // indexSelect must still point at the same row; a reload or filter change between the
            // request and this reply would shift positions.
            OrderElecDetailModle.DataBean.ListBean listBean = allData.get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            allData.remove(indexSelect);
            allData.add(listBean);
            adapter.setNewData(allData);
            adapter.notifyDataSetChanged();
        } else {
            OrderElecDetailModle.DataBean.ListBean listBean = adapter.getData().get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            adapter.notifyDataSetChanged();
        }
        // Recounted over the adapter's data, so while a category filter is active the figure
        // covers only that category.
        notCompSize = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getStatus() == 1) {
                notCompSize++;
            }
        }
        tvNum.setText(notCompSize + "/" + adapter.getData().size());
        // Tells other subscribers that this order's items changed.
        EventBus.getDefault().post(new OrderElectroEvent());
    }

    @Override
    public void onCommitAllSucce(DiffGoodsCommitModle modle) {
        // This page's item list is not reloaded here; only the event is posted.
        mStateView.showContent();
        ToastUtils.show("成功！");
        EventBus.getDefault().post(new OrderElectroEvent());
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    private void loadDialog() {
        // Nothing can be filtered until the first load has filled mSumlist.
        if (mSumlist == null) {
            return;
        }
        // The dialog and its category list are built once and reused, so categories read later are
        // not picked up; the callback reads the mSumlist field at click time, so it always filters
        // the latest data.
        if (dialogBaseForList == null) {
            List<String> list = new ArrayList<>();
            List<ClassInfosBean> allClassInfos = OtherUtils.getAllClassInfos(context);
            // A synthetic first entry with class number -1 stands for all categories, so dialog
            // position 0 maps to it and every stored category sits one position later.
            ClassInfosBean classInfosBean = new ClassInfosBean();
            classInfosBean.setClassName("全部");
            classInfosBean.setClassNo("-1");
            allClassInfos.add(0, classInfosBean);
            for (int i = 0; i < allClassInfos.size(); i++) {
                list.add(allClassInfos.get(i).getClassName());
            }
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(list);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    String className = allClassInfos.get(position).getClassName();
                    tvClass.setText(className);
                    String classNo = allClassInfos.get(position).getClassNo();
                    List<OrderElecDetailModle.DataBean.ListBean> listBeans = new ArrayList<>();
                    // The -1 entry copies the whole list; any other choice keeps only items whose
                    // class number equals the chosen one.
                    if (classNo.equals("-1")) {
                        listBeans.addAll(mSumlist);
                    } else {
                        for (int i = 0; i < mSumlist.size(); i++) {
                            if (mSumlist.get(i).getClassNo().equals(classNo)) {
                                listBeans.add(mSumlist.get(i));
                            }
                        }
                    }
                    notCompSize = 0;
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getStatus() == 1) {
                            notCompSize++;
                        }
                    }
                    tvNum.setText(notCompSize + "/" + listBeans.size());
                    if (listBeans.size() == 0) {
                        mStateView.showEmpty();
                    } else {
                        mStateView.showContent();
                    }
                    adapter.setNewData(listBeans);
                }
            });
        }
        dialogBaseForList.show();
    }

    private void loadDialogForCommitAll() {
        // The dialog is reused across clicks, but its callback is replaced on each open so the
        // current orderNo is used.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("确定要整单验收吗？");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                // Skips the request when the screen was opened without an order number.
                if (!TextUtils.isEmpty(orderNo)) {
                    mStateView.showLoading();
                    mPresenter.commitAllOrderElec(orderNo);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled, so cancelled scans do nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                //获取扫描结果
                String barCode = data.getStringExtra("SCAN_RESULT");
                if (requestCode == REQUEST_CODE_SCAN) {
                    if (TextUtils.isEmpty(barCode)) {
                        ToastUtils.show("商品条码为空！");
                        return;
                    }
                    List<OrderElecDetailModle.DataBean.ListBean> elecDetailList = mSumlist;
                    if (elecDetailList == null) {
                        return;
                    }
                    // Reset on every scan so a miss is not mistaken for an earlier hit; the loop
                    // does not stop at the first match, so with duplicate barcodes the last
                    // matching row wins.
                    indexCheck = -1;
                    for (int i = 0; i < elecDetailList.size(); i++) {
                        if (elecDetailList.get(i).getBarcode().equals(barCode)) {
                            indexCheck = i;
                        }
                    }
                    //本单中没有该条码的商品
                    if (indexCheck == -1) {
                        // An unknown barcode opens DiffGoodsUpdateActivity with the barcode and
                        // this order number.
                        Bundle bundle = new Bundle();
                        bundle.putString("bar_code", barCode);
                        bundle.putString("orderNo", orderNo);
                        OtherUtils.openActivity(context, DiffGoodsUpdateActivity.class, bundle);
                    } else {
                        // indexCheck indexes mSumlist, so the full list is restored before
                        // scrolling; with a filter still applied, that position could point at a
                        // different row.
                        tvClass.setText("全部");
                        //遍历获取未提交的次数
                        notCompSize = 0;
                        for (int i = 0; i < elecDetailList.size(); i++) {
                            if (elecDetailList.get(i).getStatus() == 1) {
                                notCompSize++;
                            }
                        }
                        tvNum.setText(notCompSize + "/" + elecDetailList.size());
                        adapter.setNewData(elecDetailList);
                        adapter.notifyDataSetChanged();
                        LinearLayoutManager layoutManager = (LinearLayoutManager) rvInfos.getLayoutManager();
                        // Places the matched row at the top of the visible list.
                        layoutManager.scrollToPositionWithOffset(indexCheck, 0);
                    }
                }
            }
        }
    }

    /**
     * 启动扫码
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        // The 104 in the annotation must match the request code passed below; once the camera
        // permission is granted under that code, EasyPermissions calls this method again and the
        // scan starts without another tap.
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * 修改后保存重新刷新本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(OrderElecDetailEvent event) {
        // Reloads from the server without showing the loading view; the reply resets the category
        // filter to all items.
        mPresenter.getOrderElectroDetail(orderNo);
    }
}
