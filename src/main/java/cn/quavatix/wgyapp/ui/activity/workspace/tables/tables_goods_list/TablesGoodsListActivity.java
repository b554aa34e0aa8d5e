/*
 * Lets the user enter a store code and a goods code, either typed or read by the camera scanner,
 * and shows the matching records in a list. A query can start from the select button, the keyboard
 * search action or a returned scan; each path reads the store field and calls the presenter's
 * getTablesInfos. The presenter later calls back onGetInfosSucce or onError, and both switch the
 * state view back to content. A running scroll offset, scrollY, is shared by the scroll listener,
 * the back-to-top bar and the focus handler, and decides when the back-to-top bar appears.
 * Scanning first checks the camera permission and asks for it if it is missing.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.TableGoodsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.TablesGoodsListModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 货架管理-商品货架信息
 * */
public class TablesGoodsListActivity extends BaseActivity<TablesListPresenter> implements ITablesListView {
    /**
     * Request code that onActivityResult matches to recognise a result coming back from the
     * scanner activity.
     */
    private static final int REQUEST_CODE_SCAN = 1;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.et_store)
    EditText et_store;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.et_scan)
    EditText et_scan;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    /**
     * Sum of every vertical scroll delta since the list was last sent to the top, used as the
     * list's current offset; it is reset to 0 wherever scrollToPosition(0) is called.
     */
    private int scrollY;
    /**
     * Created once in initView with an empty list; each successful query passes its rows to it.
     */
    private TableGoodsListAdapter tableGoodsListAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tables_goods_list;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("商品棚格查询");


        //加入滑动监听
        rl_top.setVisibility(View.INVISIBLE);
        // Tapping the back-to-top bar jumps to the first row and zeroes scrollY so the offset
        // matches the jump.
        rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //滚到顶部
                scrollY = 0;
                rvInfos.scrollToPosition(0);
            }
        });
        rvInfos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive downward and negative upward, so scrollY holds the net distance;
                // with a 1920 px screen, 2000 px down shows the bar and 100 px back up (1900)
                // hides it.
                scrollY += dy;
                if (scrollY > ScreenUtils.getScreenHeight(context)){
                    rl_top.setVisibility(View.VISIBLE);
                }else{
                    rl_top.setVisibility(View.INVISIBLE);
                }
            }
        });

        List<TablesGoodsListModle.DataBean.ListBean> infos = new ArrayList<>();
        tableGoodsListAdapter = new TableGoodsListAdapter(infos);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(tableGoodsListAdapter);

        et_scan.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the goods field gains focus, the list is sent to the top in a task posted
                // 100 ms later.
                if (b){
                    //捕获到焦点
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollY = 0;
                            rvInfos.scrollToPosition(0);
                        }
                    }, 100);
                }
            }
        });

        et_scan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action queries, and only when both fields are
                // non-empty; unlike the select button it shows no toast for a missing value.
                // Returning false leaves the event unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(context);
                    String storeCode = et_store.getText().toString();
                    String scanCode = et_scan.getText().toString();
                    if (!TextUtils.isEmpty(storeCode) && !TextUtils.isEmpty(scanCode)){
                        mStateView.showLoading();
                        mPresenter.getTablesInfos(storeCode, scanCode);
                    }
                }
                return false;
            }
        });
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String storeCode = et_store.getText().toString();
                String scanCode = et_scan.getText().toString();
                // The store code is checked before the goods code, so with both empty only the
                // store toast appears.
                if (TextUtils.isEmpty(storeCode)) {
                    ToastUtils.show("门店编码为空！");
                    return;
                }
                if (TextUtils.isEmpty(scanCode)) {
                    ToastUtils.show("商品编码为空！");
                    return;
                }
                mStateView.showLoading();
                mPresenter.getTablesInfos(storeCode, scanCode);
            }
        });
    }

    @Override
    protected TablesListPresenter createPresenter() {
        return new TablesListPresenter(this);
    }

    /**
     * Nothing is loaded on start; the list stays empty until a query returns.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onGetInfosSucce(TablesGoodsListModle tablesGoodsListModle) {
        mStateView.showContent();
        // The rows from the response are passed to the adapter's setNewData; this screen keeps no
        // other copy of them.
        List<TablesGoodsListModle.DataBean.ListBean> list = tablesGoodsListModle.getData().getList();
        tableGoodsListAdapter.setNewData(list);
    }
    @Override
    public void onError() {
        // Only hides the loading view; rows from an earlier query stay on screen, and any message
        // toast comes from the presenter.
        mStateView.showContent();
    }

    /**
     * Ties this method to request code 104 used below, so EasyPermissions can run it again once
     * that request is granted.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] falg = new String[]{Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, falg)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, falg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and missing data are ignored; a scanned code fills the goods field with
        // the cursor at its end, then a query runs with the current store code.
        if (resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    et_scan.setText(result);
                    et_scan.setSelection(et_scan.getText().length());

                    String storeCode = et_store.getText().toString();
                    // With an empty store field the scanned code stays in the goods field but no
                    // query is sent.
                    if (TextUtils.isEmpty(storeCode)) {
                        ToastUtils.show("门店编码为空！");
                        return;
                    }
                    //条码查询
                    mPresenter.getTablesInfos(storeCode, result);
                    break;
            }
        }
    }
}
