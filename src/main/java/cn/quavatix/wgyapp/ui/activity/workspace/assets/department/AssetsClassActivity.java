/*
 * Shows the department's assets in two switchable modes: a summary list and a paged detail list,
 * with the header's right-hand text as the switch. The presenter fetches both lists and reports
 * back through the IAssetsClassView callbacks, which fill the adapters. Only the mode on screen
 * gets to update the shared state view. zclx (asset type code), zcbm (asset code, typed or
 * scanned) and pageNum are the query state shared by every detail request. Each new query resets
 * pageNum to 1, and each non-empty page received advances it, so load-more asks for the next page.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.department;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.AssetsGroupAdapter;
import cn.quavatix.wgyapp.adapter.patrol_adapter.AssetsClassAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.AssetsClassModle;
import cn.quavatix.wgyapp.modle.AssetsHuizongModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.details.AssetsDetailsActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类说明：资产：本部门资产；
 */

public class AssetsClassActivity extends BaseActivity<AssetsClassPresenter> implements IAssetsClassView {
    /**
     * These view fields are assigned by AssetsClassActivity_ViewBinding from the
     * activity_assets_class layout and set back to null on unbind.
     */
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_type_left)
    TextView tvTypeLeft;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.rv_infos_huizong)
    RecyclerView rvInfosHuizong;

    @BindView(R.id.ll_mingxi)
    LinearLayout llMingxi;
    @BindView(R.id.ll_huizong)
    LinearLayout llHuizong;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    /**
     * Detail adapter over mAssetsList; its load-more module drives paging through pageNum.
     */
    private AssetsClassAdapter assetsClassAdapter;
    /**
     * Summary adapter over mHuizongList; clicking a row opens the details screen for that row's
     * zcmc.
     */
    private AssetsGroupAdapter assetsGroupAdapter;

    //查询条件：资产类型
    private DialogBaseForList dialogBaseLForType;
    /**
     * Parallel arrays indexed by the dialog position, which picks both the label shown in tvType
     * and the code sent as zclx; for example, position 1 sends "2".
     */
    private String[] mTypeName = {"低值易耗","固定资产"};
    private String[] mTypeCode = {"1","2"};
    //查询条件：资产类型
    private String zclx="";
    //查询条件：资产编码
    private String zcbm="";
    //分页
    private int pageNum=1;
    //是否是汇总
    private boolean isHuiZong=true;

    /**
     * Backing lists handed to the adapters; setNewData may swap in the list from the response
     * instead.
     */
    private List<AssetsClassModle.DataBean.ListBean> mAssetsList=new ArrayList<>();
    private List<AssetsHuizongModle.DataBean.ListBean> mHuizongList=new ArrayList<>();

    /**
     * Wires every listener and both lists; the presenter callbacks below use the adapters created
     * here.
     */
    @Override
    public void initView() {
        viewHeader.setTitle("本部门资产");
        viewHeader.setRightText("明细");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right-hand text always names the mode a click switches to, and the state
                // view offset changes with the mode (dp_81 for detail, dp_1 for summary).
                if(isHuiZong){
                    setStateViewMarginTop(R.dimen.dp_81);
                    viewHeader.setRightText("汇总");
                    isHuiZong=false;
                    llMingxi.setVisibility(View.VISIBLE);
                    llHuizong.setVisibility(View.GONE);
                    // The state view is shared by both modes, so each switch recomputes empty
                    // versus content from the adapter now visible instead of keeping the previous
                    // mode's state.
                    if(assetsClassAdapter.getData().size()==0){
                        mStateView.showEmpty();
                    }else{
                        mStateView.showContent();
                    }
                }else{
                    setStateViewMarginTop(R.dimen.dp_1);
                    viewHeader.setRightText("明细");
                    isHuiZong=true;
                    llMingxi.setVisibility(View.GONE);
                    llHuizong.setVisibility(View.VISIBLE);
                    if(assetsGroupAdapter.getData().size()==0){
                        mStateView.showEmpty();
                    }else{
                        mStateView.showContent();
                    }

                }
            }
        });
        rlType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialogForType();
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 二维码扫码
                startScan();
            }
        });
        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed for the editor's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting to page 1 makes onGetInfosSucce replace the detail rows instead of
                    // appending to them.
                    pageNum=1;
                    String constract = etScan.getText().toString();
                    KeyboardUtils.hideKeyboard(context);
                    mStateView.showLoading();
                    zcbm = constract;
                    mPresenter.getList(zclx,zcbm,pageNum);
                }
                return false;
            }
        });

        //明细
        assetsClassAdapter=new AssetsClassAdapter(context,mAssetsList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(assetsClassAdapter);
        // Requests whatever pageNum holds, which onGetInfosSucce already moved past the last page
        // received; after page 1 arrives, this asks for page 2.
        assetsClassAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getList(zclx,zcbm,pageNum);
            }
        });

        //汇总
        assetsGroupAdapter=new AssetsGroupAdapter(context,mHuizongList);
        rvInfosHuizong.setLayoutManager(new LinearLayoutManager(context));
        rvInfosHuizong.setAdapter(assetsGroupAdapter);
        assetsGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The summary row's zcmc is the only value passed on to AssetsDetailsActivity.
                Bundle bundle=new Bundle();
                bundle.putString("zcmc",assetsGroupAdapter.getData().get(position).getZcmc());
                OtherUtils.openActivity(context, AssetsDetailsActivity.class,bundle);
            }
        });

    }

    /**
     * Fires both requests at once; whichever answers first only changes the state view if its own
     * mode is visible.
     */
    @Override
    public void initData() {
        //获取汇总信息
        mPresenter.getListHuizong();
        //第一次主动加载普通数据
        mPresenter.getList(zclx,zcbm,pageNum);
    }
    /**
     * 获取 AssetsClassPresenter 的实例
     */
    @Override
    protected AssetsClassPresenter createPresenter() {
        return new AssetsClassPresenter(this);
    }
    @Override
    protected int setContentViewId() {
        return R.layout.activity_assets_class;
    }
    /**
     * An empty response means no more pages. On page 1 it clears the list and shows empty if
     * detail mode is visible; on a later page the existing rows stay. Either way load-more is
     * ended and pageNum is not advanced.
     */
    @Override
    public void onGetInfosSucce(AssetsClassModle modle) {
        List<AssetsClassModle.DataBean.ListBean> list = modle.getData().getList();
        if(list.size()==0){
            if(pageNum==1){
                if(!isHuiZong) mStateView.showEmpty();
                assetsClassAdapter.setNewData(list);
            }else{
                if(!isHuiZong) mStateView.showContent();
            }
            assetsClassAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            if(!isHuiZong) mStateView.showContent();
            if(pageNum==1){
                assetsClassAdapter.setNewData(list);
            }else{
                assetsClassAdapter.addData(list);
                assetsClassAdapter.notifyDataSetChanged();
            }
            assetsClassAdapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;
        }

    }
    @Override
    public void onGetHuizongSucce(AssetsHuizongModle modle) {
        // The summary list is stored even while detail mode is shown, so switching back finds it
        // ready; the state view is only touched when summary mode is visible.
        if(isHuiZong){
            if(modle.getData().getList().size()==0){
                mStateView.showEmpty();
            }else{
                mStateView.showContent();
            }
        }
        assetsGroupAdapter.setNewData(modle.getData().getList());
    }

    /** 加载对话框选择数据 */
    private void loadDialogForType() {
        // The dialog is built once and then reused; its callback reads the current zcbm when it
        // fires.
        if (dialogBaseLForType == null) {
            dialogBaseLForType = new DialogBaseForList(context);
            dialogBaseLForType.setData(Arrays.asList(mTypeName));
            dialogBaseLForType.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // Choosing a type resets paging and re-queries using the current asset code
                    // filter.
                    pageNum=1;
                    zclx=mTypeCode[position];
                    String typeName = mTypeName[position];
                    tvType.setText(typeName);
                    mPresenter.getList(zclx,zcbm,pageNum);
                }
            });
        }
        dialogBaseLForType.show();
    }

    /**
     * 对应步骤1：打开扫描界面扫描条形码或二维码
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;
    /**
     * EasyPermissions calls this method again once request 104 is granted, so the code passed to
     * requestPermissions must stay 104.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startActivityForResult(new Intent(context, EasyCaptureActivity.class), REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }
    /**
     * 对应步骤2：扫描结果返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is used; the scanned text fills the search field, becomes
        // zcbm, and restarts paging at page 1.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String resultString = data.getStringExtra("SCAN_RESULT");
                if (requestCode == REQUEST_CODE_SCAN) {//二维码扫描
                    etScan.setText(resultString);
                    zcbm=resultString;
                    pageNum=1;
                    mPresenter.getList(zclx,zcbm,pageNum);
                }
            }
        }
    }

    /**
     * In detail mode this replaces the loading indicator with the current content; in summary mode
     * the state view is left as it is.
     */
    @Override
    public void onError() {
        if(!isHuiZong) mStateView.showContent();
    }
}
