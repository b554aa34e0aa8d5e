/*
 * Repair-order screen: a title bar with summary and add buttons, a tab indicator and a ViewPager
 * holding three FragmentRepairOrder tabs. initView builds the pager first, then the header, whose
 * right-hand view is inflated from its own layout and handed to the title bar. Each tab fragment
 * receives its index in its arguments, which the fragment turns into the order status it lists.
 * The activity makes no requests; each tab owns its own presenter.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add.RepairAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum.RepairSumActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * @description: 维修单
 */

public class RepairOrderActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;

    private MyFragmentAdapter pageAdapter;//viewPager的适配器
    private List<Fragment> listFragment = new ArrayList<>();//页面集合
    private CommonNavigator commonNavigator;
    private MyTabApdater myApdater;
    private List<String> listTitle = new ArrayList<>();//tab的头部展示
    @Override
    protected int setContentViewId() {
        return R.layout.activity_repair_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen makes no requests itself, so no presenter is created.
        return null;
    }

    @Override
    public void initView() {
        initViewPage();
        viewHeader.setTitle("维修单");
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_right_repair, null);
        ImageView ivSum = inflate.findViewById(R.id.iv_sum);
        ImageView ivAdd = inflate.findViewById(R.id.iv_add);
        ivSum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, RepairSumActivity.class);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, RepairAddActivity.class);
            }
        });
        viewHeader.setRightView(inflate);

    }

    @Override
    public void initData() {

    }

    /**
     * The adapters receive the title and fragment lists before these are filled; after filling,
     * the pager adapter is set again and the tab adapter notified so both show the three tabs.
     */
    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(),listFragment, listTitle);
        commonNavigator = new CommonNavigator(context);
        //设置头部平分屏幕
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);
        // Titles are in status order: index 0, 1, 2 match statuses 1, 2, 3 in FragmentRepairOrder.
        listTitle.add("未完成");
        listTitle.add("未确定");
        listTitle.add("已完成");
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            // The index, not the status, goes in the bundle; the fragment adds 1.
            bundle.putInt(FragmentRepairOrder.WHICH_PAGER, i);
            FragmentRepairOrder fragmentRepairOrder = new FragmentRepairOrder();
            fragmentRepairOrder.setArguments(bundle);
            listFragment.add(fragmentRepairOrder);
        }
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        // Links the tab indicator and pager so swipes and tab taps keep each other in step.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);//初始从第几页开始显示
    }
}
