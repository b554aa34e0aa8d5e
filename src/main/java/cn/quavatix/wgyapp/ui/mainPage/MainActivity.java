/*
 * Runs the app's main screen: a five-page ViewPager tied to a bottom navigation bar, under a
 * toolbar whose title, back arrow, settings link and search box change with the page. Selection
 * flows both ways: menu taps set the pager item through mOnNavigationItemSelectedListener, and
 * onPageSelected checks the matching menu item and rewrites the toolbar. Search status, keyword
 * and shown department id live in an activity-scoped ContentViewModel and steer the back arrow,
 * the back key and the contact-page title. EventBus events finish the screen on logout and update
 * an unread badge on the second tab, and loadClassInfos saves a fixed class list as JSON in
 * preferences.
 */
package cn.quavatix.wgyapp.ui.mainPage;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ClassInfosBean;
import cn.quavatix.wgyapp.event.LogoutEvent;
import cn.quavatix.wgyapp.event.RefreshMsgNumEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartmentListEntity;
import cn.quavatix.wgyapp.ui.inventory.InventoryFragment;
import cn.quavatix.wgyapp.ui.mainPage.content.ContentFragment;
import cn.quavatix.wgyapp.ui.mainPage.content.ContentViewModel;
import cn.quavatix.wgyapp.ui.mainPage.content.detail.ContentsDetailActivity;
import cn.quavatix.wgyapp.ui.mainPage.home.MainPageFragment;
import cn.quavatix.wgyapp.ui.mainPage.me.PersonalFragment;
import cn.quavatix.wgyapp.ui.mainPage.me.setting.SettingActivity;
import cn.quavatix.wgyapp.ui.mainPage.message.MessageFragment;
import cn.quavatix.wgyapp.ui.mainPage.work.WorkFragment;
import cn.quavatix.wgyapp.utils.BadgeNumberUnit;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.SystemUtil;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private TextView mainToolbarTitle;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starts at 0, so the
     * first press always shows the toast.
     */
    private long mPreTime;
    private EditText searchBar;
    private ContentViewModel mViewModel;
    private QBadgeView badgeView;
    private ImageView search_button;
    private ImageView iv_back;
    private BottomNavigationView navView;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        // Registered here and unregistered in onDestroy; this delivers LogoutEvent to finishPage
        // and RefreshMsgNumEvent to refreshMsgNum.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)     //直接给状态栏设置颜色
                .statusBarDarkFont(true)   //状态栏文字颜色是否为深色
                .init();

        // Activity-scoped, so anything that asks for ContentViewModel with this activity as owner
        // shares these LiveData values.
        mViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mainToolbarTitle = findViewById(R.id.main_toolbar_title);
        final LinearLayout ll_right = findViewById(R.id.ll_right);
        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(MainActivity.this, SettingActivity.class);
            }
        });
        iv_back = findViewById(R.id.iv_back);
        // Mirrors onBackPressed. In search mode (status 1), a first tap clears a non-empty keyword
        // and a second tap leaves search and resets the department to 0. Outside search, while a
        // department is shown, the tap sets returnToParent.
        iv_back.setOnClickListener(v -> {
            Integer searchStatus = mViewModel.getSearchStatus().getValue();
            if (searchStatus == 1) {
                // requireNonNull throws if the keyword was never given a value.
                if (!Objects.requireNonNull(mViewModel.getKeyword().getValue()).equals("")) {
                    mViewModel.getKeyword().setValue("");
                    searchBar.setText("");
                } else {
                    mainToolbarTitle.setVisibility(View.VISIBLE);
                    searchBar.setVisibility(View.INVISIBLE);
                    mViewModel.getShowedDepartmentId().setValue(0);
                    mViewModel.getSearchStatus().setValue(0);
                }

            } else if (searchStatus == 0 && mViewModel.getShowedDepartmentId().getValue() != 0) {
                mViewModel.getReturnToParent().setValue(true);
            }
        });

        search_button = findViewById(R.id.search_button);
        // Toggles search mode by the title's visibility. Entering clears the keyword and text box
        // and shows the back arrow. Leaving restores the title and sets the department to 0, which
        // also fires the department observer below.
        search_button.setOnClickListener(v -> {
            if (mainToolbarTitle.getVisibility() == View.VISIBLE) {
                mainToolbarTitle.setVisibility(View.INVISIBLE);
                searchBar.setVisibility(View.VISIBLE);
                mViewModel.getKeyword().setValue("");
                searchBar.setText("");
                iv_back.setVisibility(View.VISIBLE);
                mViewModel.getSearchStatus().setValue(1);

            } else {
                mainToolbarTitle.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.INVISIBLE);
                mViewModel.getShowedDepartmentId().setValue(0);
                mViewModel.getSearchStatus().setValue(0);
            }
        });

        // Assigned after the click lambdas above that use it; that works because those lambdas
        // only run on later clicks.
        searchBar = findViewById(R.id.searchBar);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the whole text into the keyword, so setText("") elsewhere also
                // sets the keyword to an empty string.
                mViewModel.getKeyword().setValue(s.toString());
            }
        });

        navView = findViewById(R.id.nav_view);
        // The first child of the navigation view is its menu view; the code reaches into it here
        // and again at the badge setup to get the individual tab views.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navView.getChildAt(0);
        int bottomNavigationMenuViewChildCount = bottomNavigationMenuView.getChildCount();
        for (int i = 0; i < bottomNavigationMenuViewChildCount; i++) {
            // Returning true consumes long presses on each tab, so no default long-press handling
            // follows.
            bottomNavigationMenuView.getChildAt(i).setOnLongClickListener(view -> {
                return true;
            });
        }
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // For users with status "2", the first tab becomes the inventory tool: title, label and
        // icon change here, and InventoryFragment becomes page 0 below.
        if ("2".equals(TokenUtils.getUserInfo().getStatus())) {
            mainToolbarTitle.setText("盘点工具");
            MenuItem menuItem = navView.getMenu().getItem(0);
            menuItem.setTitle("盘点");
            menuItem.setIcon(R.drawable.barcode_scan);
        }

        viewPager = findViewById(R.id.main_page);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checks the menu item at the same index as the page, so the menu's item order
                // must match the page order in fgLists.
                navView.getMenu().getItem(position).setChecked(true);
                if (position == 0) {
                    if ("2".equals(TokenUtils.getUserInfo().getStatus())) {
                        mainToolbarTitle.setText("盘点工具");
                    } else {
                        mainToolbarTitle.setText("首页");
                    }
                    ll_right.setVisibility(View.INVISIBLE);
                    search_button.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    ll_right.setVisibility(View.INVISIBLE);
                    mainToolbarTitle.setText("消息中心");
                    search_button.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    ll_right.setVisibility(View.INVISIBLE);
                    mainToolbarTitle.setText("工作台");
                    search_button.setVisibility(View.INVISIBLE);
                } else if (position == 3) {
                    ll_right.setVisibility(View.INVISIBLE);
                    mainToolbarTitle.setText("通讯录");
                    search_button.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    ll_right.setVisibility(View.VISIBLE);
                    mainToolbarTitle.setText("个人中心");
                    search_button.setVisibility(View.INVISIBLE);
                } else {
                    search_button.setVisibility(View.INVISIBLE);
                }
                // On any page but 3, a visible search box is closed, the department is reset to 0
                // and the back arrow is hidden. On page 3 the arrow shows only while browsing a
                // department outside search.
                if (position != 3) {
                    if (mainToolbarTitle.getVisibility() != View.VISIBLE) {
                        mainToolbarTitle.setVisibility(View.VISIBLE);
                        searchBar.setVisibility(View.INVISIBLE);
                        mViewModel.getShowedDepartmentId().setValue(0);
                    }
                    iv_back.setVisibility(View.INVISIBLE);
                } else if (mViewModel.getSearchStatus().getValue() == 0 && mViewModel.getShowedDepartmentId().getValue() != 0) {
                    iv_back.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Initial capacity only; five pages are added, in the index order the menu mapping uses: 0
        // home or inventory, 1 messages, 2 work, 3 contacts, 4 personal.
        List<Fragment> fgLists = new ArrayList<>(3);
        if ("2".equals(TokenUtils.getUserInfo().getStatus())) {
            fgLists.add(InventoryFragment.newInstance());
        } else {
            fgLists.add(new MainPageFragment());
        }
        fgLists.add(new MessageFragment());
        fgLists.add(WorkFragment.newInstance());
        fgLists.add(ContentFragment.newInstance());
        fgLists.add(new PersonalFragment());
        //给ViewPager设置适配器
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fgLists.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }
        };
        viewPager.setAdapter(mPagerAdapter);
        // A limit of 4 with five pages keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        // An intent extra defaultPage equal to "massagePage" opens the screen on the messages
        // page.
        if ("massagePage".equals((getIntent().getStringExtra("defaultPage")))) {
            viewPager.setCurrentItem(1);
        }

        // Any department change shows the title and hides the search box. On page 3, 0 means the
        // top level, so the arrow is hidden and the contacts title returns. Any other id shows the
        // arrow and the department's name, but the title is left unchanged if getDepartment
        // returns null.
        mViewModel.getShowedDepartmentId().observe(this, department -> {
            mainToolbarTitle.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.INVISIBLE);
            if (viewPager.getCurrentItem() == 3) {
                if (department == 0) {
                    iv_back.setVisibility(View.INVISIBLE);
                    mainToolbarTitle.setText("通讯录");
                } else {
                    iv_back.setVisibility(View.VISIBLE);
                    RespondDepartmentListEntity.DataBean.ListBean item = mViewModel.getDepartment(department);
                    if (item == null) {
                        return;
                    }
                    mainToolbarTitle.setText(item.getDepartmentName());
                }
            }
        });

        // Each non-null work code opens ContentsDetailActivity with that code in the "workCode"
        // extra.
        mViewModel.getWorkCode().observe(this, workCode -> {
            if (workCode != null) {
                Intent intent = new Intent(this, ContentsDetailActivity.class);
                intent.putExtra("workCode", workCode);
                startActivity(intent);
            }
        });

        // The badge is attached to the second tab, which maps to the messages page. It starts at 0
        // and is shifted 10 units horizontally.
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
        badgeView = new QBadgeView(this);
        badgeView.bindTarget(itemView)
                .setBadgeNumber(0)
                .setGravityOffset(10, 0, true);

        // Runs on every creation and overwrites the stored class list each time.
        loadClassInfos();
    }

    @Override
    public void onBackPressed() {
        // Back key priority: in search mode, first clear the keyword, then leave search. Outside
        // search, with a department shown, ask for its parent. Only otherwise does the
        // double-press exit apply. The null checks cover LiveData that has no value yet.
        Integer searchStatus = mViewModel.getSearchStatus().getValue();
        if (searchStatus != null && searchStatus == 1) {
            if (!Objects.requireNonNull(mViewModel.getKeyword().getValue()).equals("")) {
                mViewModel.getKeyword().setValue("");
                searchBar.setText("");
            } else {
                mainToolbarTitle.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.INVISIBLE);
                mViewModel.getShowedDepartmentId().setValue(0);
                mViewModel.getSearchStatus().setValue(0);
            }
            return;
        } else if (searchStatus != null && searchStatus == 0) {
            Integer value = mViewModel.getShowedDepartmentId().getValue();
            if (value != null && value != 0) {
                mViewModel.getReturnToParent().setValue(true);
                return;
            }
        }

        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms (1500
        // later) exits, while one at 12500 ms (2500 > 2000) shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - mPreTime > 2000) {
            ToastUtils.show("再按一次，退出应用");
            mPreTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Maps menu ids to page indexes. Unknown ids return false, so that item is not shown as
     * selected.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                viewPager.setCurrentItem(0);
                return true;
            case R.id.navigation_contents:
                viewPager.setCurrentItem(3);
                return true;
            case R.id.navigation_massages:
                viewPager.setCurrentItem(1);
                return true;
            case R.id.navigation_notifications:
                viewPager.setCurrentItem(4);
                return true;
            case R.id.navigation_works:
                viewPager.setCurrentItem(2);
                return true;
        }
        return false;
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every notification this app has posted when the main screen is destroyed.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();

        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so both handlers can touch views and
     * finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPage(LogoutEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsgNum(RefreshMsgNumEvent event) {
        badgeView.setBadgeNumber(event.getNum());
        // For two device brands, the count is also pushed to the launcher icon badge through
        // BadgeNumberUnit.
        if (SystemUtil.getDeviceBrand().equals("HONOR") ||
                SystemUtil.getDeviceBrand().equals("HUAWEI")) {
            BadgeNumberUnit.setBadgeNumber(context, event.getNum());
        }
    }

    /**
     * Pairs each name with the number at the same index, so both arrays must stay the same length
     * (16 each): the loop is bounded by classNames only. The list is saved as a JSON string under
     * "all_class_name".
     */
    private void loadClassInfos() {
        List<ClassInfosBean> list = new ArrayList<>();
        String[] classNames = new String[]{"日配课", "酒饮课", "休闲课", "干副课", "散装课", "硬百课", "软百课", "日化课", "蔬菜课", "水果课", "禽肉课", "鲜活水产课", "熟食课", "烘培课", "蛋品课", "冻品水产课"};
        String[] classNos = new String[]{"1010", "1011", "1013", "1015", "1018", "1110", "1111", "1210", "1310", "1311", "1312", "1313", "1314", "1315", "1316", "1317"};
        for (int i = 0; i < classNames.length; i++) {
            ClassInfosBean classInfosBean = new ClassInfosBean();
            classInfosBean.setClassName(classNames[i]);
            classInfosBean.setClassNo(classNos[i]);
            list.add(classInfosBean);
        }

        Gson gson = new Gson();
        String allClassStr = gson.toJson(list);
        SPUtils.put(context, "all_class_name", allClassStr);
    }

}
