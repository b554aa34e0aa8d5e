/*
 * Hosts the four card-face audit lists as pages of a ViewPager under a MagicIndicator tab bar.
 * initViewPage builds both adapters over listTitle and listFragment, and only then fills those
 * lists. After filling them it sets the pager adapter again and notifies the tab adapter. Each
 * page is a FragmentExamineCardface that receives its index through WHICH_PAGER and does its own
 * loading.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ExamineCardfaceActivity extends BaseActivity {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;
    private MyFragmentAdapter pageAdapter;
    /**
     * Parallel lists: index i holds the tab title and the fragment that loads status i+1.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private MyTabApdater myApdater;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_examine_cardface;
    }

    /**
     * The activity sends no requests itself, so it builds no presenter.
     */
    @Override
    protected CardfaceExamPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("排面调整审核");
        //初始化viewpager
        initViewPage();
    }

    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);

        // The order matters because each title's index is passed to its fragment, which sends
        // index+1 as the status. The first tab therefore asks for status "1" and the last for "4".
        listTitle.add("待审核");
        listTitle.add("已通过");
        listTitle.add("已调整");
        listTitle.add("被拒绝");
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentExamineCardface.WHICH_PAGER, i);
            FragmentExamineCardface fragmentExamineCardface = new FragmentExamineCardface();
            fragmentExamineCardface.setArguments(bundle);
            listFragment.add(fragmentExamineCardface);
        }
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        // Keeps tab selection and page scrolling in step with each other. The first page is then
        // selected.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);
    }

    @Override
    public void initData() {

    }
}
