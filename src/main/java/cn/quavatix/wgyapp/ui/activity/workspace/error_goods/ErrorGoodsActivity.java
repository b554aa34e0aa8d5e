/*
 * Hosts the error-goods screen: a title bar whose right text opens the reports screen, a code
 * input with a search trigger, and a two-tab pager of FragmentErrorGoods pages. The activity makes
 * no requests itself and reaches the pages only through EventBus. initData posts a sticky
 * ErrorGoodsEvent that each page receives when it subscribes. Later searches post plain
 * ErrorGoodsEvents carrying the typed code, so every registered page reloads with it.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MyFragmentAdapter;
import cn.quavatix.wgyapp.adapter.MyTabApdater;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.event.ErrorGoodsEvent;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables.ErrorGoodsTablesActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/*
错货单
 */
public class ErrorGoodsActivity extends BaseActivity {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tab_host)
    MagicIndicator tabHost;
    @BindView(R.id.viewpager_infos)
    ViewPager viewpagerInfos;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;

    /**
     * Fragments and titles share an index: entry 0 is the first tab and entry 1 the second.
     */
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private MyFragmentAdapter pageAdapter;
    private MyTabApdater myApdater;
    private CommonNavigator commonNavigator;


    @Override
    public void initView() {
        // Pans the window instead of resizing it when the keyboard shows, and keeps the keyboard
        // hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewHeader.setTitle("错货单");
        viewHeader.setRightText("报表");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, ErrorGoodsTablesActivity.class);
            }
        });

        // Tapping the search text sends the raw input, which may be empty, as the depart code to
        // every registered page.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(context);
                String departCode = etCode.getText().toString();
                ErrorGoodsEvent event = new ErrorGoodsEvent();
                event.setDepartCode(departCode);
                EventBus.getDefault().post(event);
            }
        });
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false leaves the
                // action to default handling in every case.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(context);
                    String departCode = etCode.getText().toString();
                    ErrorGoodsEvent event1 = new ErrorGoodsEvent();
                    event1.setDepartCode(departCode);
                    EventBus.getDefault().post(event1);
                }
                return false;
            }
        });

        initViewPage();
    }

    @Override
    public void initData() {
        // Posted sticky, so pages that register after this call still receive it and make their
        // first load from an event on which setDepartCode was never called.
        ErrorGoodsEvent event = new ErrorGoodsEvent();
        EventBus.getDefault().postSticky(event);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here: requests are made by each page's own ErrorGoodsPresenter.
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_error_goods;
    }


    private void initViewPage() {
        // Both adapters are built from listFragment and listTitle before the lists are filled
        // below.
        pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), listFragment, listTitle);

        commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the width of the strip.
        commonNavigator.setAdjustMode(true);
        myApdater = new MyTabApdater(context, listTitle, viewpagerInfos);
        commonNavigator.setAdapter(myApdater);

        tabHost.setNavigator(commonNavigator);
        viewpagerInfos.setAdapter(pageAdapter);

        listTitle.add("未解决");
        listTitle.add("已解决");
        // Two pages: WHICH_PAGER 0 becomes settle status "1" and 1 becomes "2" inside
        // FragmentErrorGoods.
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt(FragmentErrorGoods.WHICH_PAGER, i);
            FragmentErrorGoods fragment = new FragmentErrorGoods();
            fragment.setArguments(bundle);
            listFragment.add(fragment);
        }

        // The pager adapter is set again and the tab adapter notified after filling, so pager and
        // strip show the two entries just added.
        viewpagerInfos.setAdapter(pageAdapter);

        myApdater.notifyDataSetChanged();

        // Keeps the indicator in step with the pager's scrolling and page changes.
        ViewPagerHelper.bind(tabHost, viewpagerInfos);
        viewpagerInfos.setCurrentItem(0);
    }


}
