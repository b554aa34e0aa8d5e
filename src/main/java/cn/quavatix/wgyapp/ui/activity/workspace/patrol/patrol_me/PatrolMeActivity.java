/*
 * Hosts three patrol-list tabs in a ViewPager under a MagicIndicator tab strip. pagerType, read
 * from the intent extras, chooses the title and is copied into each FragmentPatrolMe's arguments
 * together with that tab's 1-based index. The activity has no presenter of its own, since
 * createPresenter returns null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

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

public class PatrolMeActivity extends BaseActivity {
    /**
     * Intent extra key. The fragments read the same literal "pagerType" from their own arguments.
     */
    public static final String PAGER_TYPE = "pagerType";

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;

    private CommonNavigator commonNavigator;
    private MyTabApdater myApdater;
    private MyFragmentAdapter pageAdapter;
    private int pagerType;
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_me;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // 1 gives the first title and any other value the second. Without extras pagerType
            // stays 0.
            pagerType = bundle.getInt(PAGER_TYPE);
            if (pagerType == 1) {
                viewHeader.setTitle("我发表的");
            } else {
                viewHeader.setTitle("与我有关");
            }
        }
        initViewPage();
    }

    private void initViewPage() {
        // Both adapters are built over listFragment and listTitle while those lists are still
        // empty. They are filled below, then the pager adapter is set again and the tab adapter is
        // notified, so both pick up the three entries.
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);
        // The order of these titles fixes whichPager for each tab: the first tab gets 1, the
        // second 2 and the third 3.
        listTitle.add("未整改");
        listTitle.add("待审核");
        listTitle.add("已整改");

        // One fragment per title, each with its own Bundle, so the three tabs load independently.
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentPatrolMe.WHICH_PAGER, (i + 1));
            bundle.putInt("pagerType", pagerType);
            FragmentPatrolMe fragmentPatrolMe = new FragmentPatrolMe();
            fragmentPatrolMe.setArguments(bundle);
            listFragment.add(fragmentPatrolMe);
        }
        viewpagerInfos.setAdapter(pageAdapter);
        myApdater.notifyDataSetChanged();
        // Links the indicator to the pager so that swiping and tapping a tab keep the two in step.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        // Opens the tab whose index equals pagerType. For example, pagerType 1 opens index 1, the
        // second tab, and pagerType 0 opens the first.
        viewpagerInfos.setCurrentItem(pagerType);
    }

    @Override
    public void initData() {

    }

}
