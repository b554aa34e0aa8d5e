/*
 * Lets the user query already saved return-goods records by item code, with an optional store
 * code. The code is typed in or filled in from the barcode scanner started by startScan. Both the
 * query button and a returned scan run the same check, show loading and call the presenter's
 * getBoxCode. onGetBoxCodeSucce replaces the list contents with the reply's list, and onError only
 * hides the loading view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.TuihuoXiangAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.ReturnGoodsGetBoxCodeModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc   :  tab - 退货 - 已上传
 */
public class ReturnGoodsListUploadActivity extends BaseActivity<ReturnGetBoxCodePresenter>
        implements IReturnGetBoxCodeView {

    /**
     * Matched in onActivityResult to recognise the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 1;//扫一扫requestCode
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;//头部
    @BindView(R.id.tv_store)
    TextView tvStore;//百店编码
    @BindView(R.id.tv_select)
    TextView tvSelect;//查询
    @BindView(R.id.et_store)
    EditText etStore;//百店码框
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;//百店码行
    @BindView(R.id.tv_scan)
    TextView tvScan;//商品编码
    @BindView(R.id.iv_scan)
    ImageView ivScan;//扫一扫按钮
    @BindView(R.id.et_scan)
    EditText etScan;//商品编码框
    //退货详情list
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    //退货商品信息列表adapter
    private TuihuoXiangAdapter tuihuoXiangAdapter;
    //填充数据list
    private List<ReturnGoodsGetBoxCodeModle.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        viewHeader.setTitle("已保存数据");
        //点击扫码
        ivScan.setOnClickListener(v -> {
            //点击开始扫码
            startScan();
        });
        //点击查询
        tvSelect.setOnClickListener(v -> {
            // Only the item code is required; an empty store code is still sent.
            String storeCode = etStore.getText().toString();
            String scanCode = etScan.getText().toString();
            // TextUtils.isEmpty counts only null or a zero-length string as empty, so a code made
            // of spaces still goes to the server.
            if (TextUtils.isEmpty(scanCode)) {
                ToastUtils.show("商品编码为空！");
            } else {
                mStateView.showLoading();
                mPresenter.getBoxCode(scanCode, storeCode);
            }
        });
        tuihuoXiangAdapter = new TuihuoXiangAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(tuihuoXiangAdapter);
    }

    @Override
    protected ReturnGetBoxCodePresenter createPresenter() {
        return new ReturnGetBoxCodePresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_return_uploaded;
    }

    //查询返回json
    @Override
    public void onGetBoxCodeSucce(ReturnGoodsGetBoxCodeModle returnGoodsGetBoxCodeModle) {
        mStateView.showContent();
        // The toast shows even when the returned list is empty.
        ToastUtils.show("查询成功");
        //更新adapter
        List<ReturnGoodsGetBoxCodeModle.DataBean.ListBean> list = returnGoodsGetBoxCodeModle.getData().getList();
        tuihuoXiangAdapter.setNewData(list);
    }

    /**
     * 系统错误的回调
     */
    @Override
    public void onError() {
        // Called on request failure; the list keeps what it showed before.
        mStateView.showContent();
    }

    /**
     * 扫一扫返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (RESULT_OK == resultCode && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            // For another requestCode the field is not updated, yet the query below still runs
            // with whatever text it already holds.
            if (requestCode == REQUEST_CODE_SCAN) {
                etScan.setText(result);//为商品编码控件赋值
            }
            String storeCode = etStore.getText().toString();
            String scanCode = etScan.getText().toString();
            if (TextUtils.isEmpty(scanCode)) {
                ToastUtils.show("商品编码为空！");
            } else {
                mStateView.showLoading();
                mPresenter.getBoxCode(scanCode, storeCode);
            }
        }
    }

    //开始扫码
    @AfterPermissionGranted(104)
    private void startScan() {
        // EasyPermissions runs this method again once permission request 104 is granted, provided
        // the permission results are forwarded to it, so a first tap that brings up the prompt can
        // still open the scanner.
        String[] perms = {"android.permission.CAMERA"};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            // The result comes back in onActivityResult under REQUEST_CODE_SCAN, with the code in
            // the SCAN_RESULT extra.
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            // 104 must match the annotation's code for the retry to fire.
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    104, perms);
        }
    }
}
