/*
 * Hosts the two maintenance tabs, a department picker in the title bar, and a barcode scanner. On
 * start it loads departments through MaintenancePresenter and turns them into popup options.
 * Picking an option updates the title and broadcasts a MaintenanceEvent, which the tab fragments
 * use to reload. Scanning needs camera permission and launches a capture screen; the returned code
 * is looked up as an asset, and its data is shown in a dialog. The popup and its option list are
 * shared state: a new department list discards the popup so the next open rebuilds it.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolSumPopAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.MaintenanceEvent;
import cn.quavatix.wgyapp.http.http_entity.public_bean.DepartBean;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMaintainListEntity;
import cn.quavatix.wgyapp.modle.AssetModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.dialog.DialogForBaoyang;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MaintenanceActivity extends BaseActivity<MaintenancePresenter> implements IMaintenanceView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.start_scan)
    TextView startScan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;
    private DialogForBaoyang dialogForBaoyang;
    /**
     * Request code that ties the capture screen's result back to onActivityResult.
     */
    private static final int REQUEST_BARCODE_SCAN = 0X2;
    private MyPopForBase myPopForBase;
    /**
     * Popup entries: index 0 is the title placeholder, and index i+1 is department i of
     * departBeanList.
     */
    private List<String> option;
    private String title = "选择部门";
    private List<DepartBean> departBeanList;
    /**
     * Last chosen department id. It is empty when the placeholder entry is chosen.
     */
    private String departNum = "";
    private MyTabApdater myApdater;
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private MyFragmentAdapter pageAdapter;
    private CommonNavigator commonNavigator;

    @Override
    public void initData() {
        // The loading state is replaced by content in onGetDepartListSucce.
        mStateView.showLoading();
        mPresenter.getDepartList();
    }

    @Override
    public void initView() {
        // The fragments are created before any department is known, so their first load uses the
        // empty department filter.
        initViewPage();
        tvTitle.setText(title);
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStorePop();
            }
        });
    }

    @Override
    protected MaintenancePresenter createPresenter() {
        return new MaintenancePresenter(this);
    }

    @Override
    public void onGetDepartListSucce(RespondDepartListEntity entity) {
        mStateView.showContent();
        departBeanList = entity.getData().getList();
        if (departBeanList != null) {
            // Rebuilds the options each time a department list arrives.
            initSelected();
        }
    }

    @Override
    public void onGetAssetSucce(AssetModle modle) {
        MaintenanceBean maintenanceBean = modle.getData();
        loadDialog(maintenanceBean);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetMaintainListSucce(RespondMaintainListEntity entity) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored. The code is read from the
        // SCAN_RESULT extra.
        if (resultCode == RESULT_OK && data != null) {
            String checkCode = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_BARCODE_SCAN:
                    // A successful lookup lands in onGetAssetSucce; failures only show a toast.
                    mPresenter.getAsset(checkCode);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.start_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.start_scan:
                startBarcodeScan();
                break;
        }
    }

    private void initSelected() {
        // The popup's adapter holds the previous option list, so the popup is discarded here and
        // the next loadStorePop builds one over the new list.
        if (myPopForBase != null) {
            myPopForBase.dismiss();
            myPopForBase = null;
        }
        option = new ArrayList<>();
        // The placeholder goes first, so popup positions are one ahead of departBeanList. Example:
        // departments [A, B] give options [placeholder, A, B].
        option.add(title);
        for (int i = 0; i < departBeanList.size(); i++) {
            option.add(departBeanList.get(i).getDepatName());
        }
    }

    private void loadDialog(MaintenanceBean maintenanceBean) {
        // The dialog is created once and reused. Each scan only swaps its data before showing it.
        if (dialogForBaoyang == null) {
            dialogForBaoyang = new DialogForBaoyang(context);
        }
        dialogForBaoyang.setData(maintenanceBean);
        dialogForBaoyang.show();
    }

    /**
     * The annotation's code 120 matches the requestPermissions code below, so EasyPermissions can
     * link the grant for that request back to this method.
     */
    @AfterPermissionGranted(120)
    private void startBarcodeScan() {
        String[] perms = {"android.permission.CAMERA"};
        // If the camera is already granted, the capture screen starts at once. Otherwise the user
        // is asked, with a rationale message and request code 120.
        if (EasyPermissions.hasPermissions(MyApplication.getContext(), perms)) {
            Intent intent = new Intent(MyApplication.getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 120, perms);
        }
    }

    private void loadStorePop() {
        // The popup and its adapter are built on the first open and again after the department
        // list loads. Later opens reuse them.
        if (myPopForBase == null) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            RecyclerView infoList = inflate.findViewById(R.id.rv_infos);

            PatrolSumPopAdapter patrolSumPopAdapter = new PatrolSumPopAdapter(context, option);
            infoList.setLayoutManager(new LinearLayoutManager(context));
            infoList.setAdapter(patrolSumPopAdapter);
            patrolSumPopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForBase.dismiss();
                    // Position 0 is the placeholder and clears the filter. A position p > 0 maps
                    // to departBeanList.get(p - 1). Example: tapping position 2 of [placeholder,
                    // A, B] selects B's id.
                    String needTitle = option.get(position);
                    tvTitle.setText(needTitle);
                    if (position == 0) {
                        departNum = "";
                    } else {
                        departNum = departBeanList.get(position - 1).getDepatId();
                    }
                    MaintenanceEvent entity = new MaintenanceEvent();
                    entity.setDepatId(departNum);
                    // Posted on the default bus. FragmentMaintenance.refreshPager handles it in
                    // each registered tab and restarts from page 1.
                    EventBus.getDefault().post(entity);
                }
            });
            myPopForBase = new MyPopForBase(context, inflate);

        }
        // Anchored under the back icon, shifted right by a third of the screen width and up by 5.
        // If the screen width reads 1080, the horizontal offset is 360.
        myPopForBase.showAsDropDown(ivBack, ScreenUtils.getScreenWidth(context) / 3, -5);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_maintenance;
    }

    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        // The tab adapter shares listTitle with the pager adapter, so the titles added below
        // appear in both.
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);
        // Tab order fixes each fragment's status, because index 0 and index 1 are passed as
        // WHICH_PAGER.
        listTitle.add("待保养");
        listTitle.add("已保养");

        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentMaintenance.WHICH_PAGER, i);
            FragmentMaintenance fragment = new FragmentMaintenance();
            fragment.setArguments(bundle);
            listFragment.add(fragment);
        }
        // Set again after the lists are filled, so the pager picks up both pages.
        // notifyDataSetChanged does the same for the tab strip.
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        // Keeps the indicator's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);

    }
}
