/*
 * Hosts the edit-history screen as a two-tab pager, with each tab a FragmentTablesHistory for one
 * status. The tab strip and the pager share listTitle and listFragment with their adapters. The
 * lists are filled after the adapters are built, and the adapters are then told to refresh.
 * ViewPagerHelper then keeps the strip and the pager in step. No presenter is created because the
 * fragments do their own loading.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TablesEditHistoryActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;

    private CommonNavigator commonNavigator;
    private MyTabApdater myApdater;
    private MyFragmentAdapter pageAdapter;
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_tables_edit_history;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("棚格调整记录");
        initViewPage();
    }

    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);
        commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the strip's width instead of scrolling them.
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);
        listTitle.add("未调整");
        listTitle.add("已调整");
        // The loop index becomes WHICH_PAGER, so the first tab's fragment asks for status "1" and
        // the second for "2".
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentTablesHistory.WHICH_PAGER, i);
            FragmentTablesHistory fragmentConsultInformation = new FragmentTablesHistory();
            fragmentConsultInformation.setArguments(bundle);
            listFragment.add(fragmentConsultInformation);
        }
        // Setting the pager adapter again, now that listFragment holds both pages, has the pager
        // build them. The tab adapter is likewise refreshed for the added titles.
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
