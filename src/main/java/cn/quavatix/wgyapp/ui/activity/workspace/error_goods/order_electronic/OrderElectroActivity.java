/*
 * Hosts two pages of incoming order documents, unfinished and finished, in a swipeable pager tied
 * to a tab indicator. It also has a three-button period selector and a menu popup. Each page is a
 * fragment built with its index as an argument. Changing the period posts one event on the default
 * event bus, which every registered page receives and uses to reload; the activity itself has no
 * presenter and loads nothing. The title bar's right button opens a popup that links to the
 * difference-order and difference-goods screens.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.OrderElectroEvent;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select.DiffGoodsSelectActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods.GoodsDifferenceActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class OrderElectroActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_mid)
    RadioButton rbMid;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg_parent)
    RadioGroup rgParent;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;
    @BindView(R.id.view_more)
    View viewMore;


    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();
    private MyFragmentAdapter pageAdapter;
    private MyTabApdater myApdater;
    private CommonNavigator commonNavigator;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_order_electro;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("拨入单据");
        viewHeader.setRightText("菜单");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMorePop();
            }
        });

        //初始化分页
        initViewPage();

        //默认选中中间周期
        rbMid.setChecked(true);
        //切换周期
        rgParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The middle button is checked before this listener is attached, so the default
            // selection posts no event and the pages start from their own default period "2".
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                OrderElectroEvent event = new OrderElectroEvent();
                // The left, middle and right buttons map to periods "1", "2" and "3". Any other id
                // leaves the period null, and the pages skip a null period but still reload.
                switch (checkedId) {
                    case R.id.rb_left:
                        event.setCycle("1");
                        break;
                    case R.id.rb_mid:
                        event.setCycle("2");
                        break;
                    case R.id.rb_right:
                        event.setCycle("3");
                        break;
                }
                // A single post reaches both page fragments, since each registers itself.
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed because this screen only hosts the pages and posts period events.
        return null;
    }

    /**
     * Builds both adapters over the shared title and fragment lists, then fills those same lists
     * with the two pages.
     */
    private void initViewPage() {
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);   //创建适配器实体
        //新建Tab自定义对象，设置对应属性
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);
        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);

        listTitle.add("未完成");
        listTitle.add("已完成");
        // Creates one fragment per title and gives it its index i, which the fragment turns into
        // status "1" or "2".
        for (int i = 0; i < listTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentOrderElectro.WHICH_PAGER, i);
            FragmentOrderElectro orderElectro = new FragmentOrderElectro();
            orderElectro.setArguments(bundle);
            listFragment.add(orderElectro);
        }
        viewpagerInfos.setAdapter(pageAdapter);
        // The titles were added after the tab adapter was set on the navigator, so it is notified
        // to pick them up.
        myApdater.notifyDataSetChanged();
        // Links the indicator's scrolling and selection to the pager's page changes.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);
    }

    /**
     * Inflates a new popup on each menu tap and dims the window background until the popup is
     * dismissed.
     */
    private void loadMorePop() {
        OtherUtils.loadBgTrans(context, true);
        LinearLayout popView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_order_elec, null);
        final MyPopForBase myPopForBase = new MyPopForBase(context, popView);
        LinearLayout llOrder = popView.findViewById(R.id.ll_order),
                llGoods = popView.findViewById(R.id.ll_goods);

        //差异单据
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also runs the dismiss listener, which restores the background before
                // the next screen opens.
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, GoodsDifferenceActivity.class);
            }
        });

        //差异商品
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, DiffGoodsSelectActivity.class);
            }
        });

        // Drops below the menu anchor view, shifted 100 pixels to the left.
        myPopForBase.showAsDropDown(viewMore, -100, 0);
        //背景色设置与恢复
        myPopForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming set at the start, however the popup gets closed.
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }
}
