/*
 * Shows the patrol record list with three drop-down filters (department, type, state) and a header
 * menu. initView wires the views and listeners. initData then shows the loading view and sends the
 * list, department and type requests through PatrolPresenter, whose callbacks fill the adapter and
 * the filter lists. The fields type, deptCode and state hold the current filters, and every reload
 * path (swipe, filter pick, refresh event) sends all three together, so the filters combine. The
 * department and type responses are also cached in SnappyDB under DATA_STORE and DATA_TYPE before
 * a leading "全部" entry is added to each list.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolListAdapter;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolSumPopAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;
import cn.quavatix.wgyapp.event.PatrolIndexRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.modle.PatrolListModle;
import cn.quavatix.wgyapp.modle.PatrolSumTypeModle;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add.PatrolAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details.PatrolDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.PatrolMeActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum.PatrolSumActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.snappydb.DB;
import com.snappydb.DBFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolIndexActivity extends BaseActivity<PatrolPresenter> implements IPatrolView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srl_view;
    @BindView(R.id.view_pop)
    View view_pop;

    /**
     * Initial backing list for the adapter; onGetInfosSucce hands the adapter new lists via
     * setNewData rather than filling this one.
     */
    private List<PatrolDetailsBean> mList = new ArrayList<>();
    private PatrolListAdapter patrolListAdapter;
    /**
     * Current filters, sent with every list request. These start values match the "全部" entries
     * that each picker puts at position 0, so the first request equals choosing "全部" in all three
     * pickers.
     */
    private int type = 0;       //全部
    private String deptCode = "";   //全部
    private int state = 0;       //全部

    /**
     * Filter popups, built on first open and then reused.
     */
    private MyPopForBase myPopForBase;
    private MyPopForBase myPopForType;
    private MyPopForBase myPopForState;
    //所在位置
    private List<String> mListStore = new ArrayList<>();
    /**
     * Parallel lists: mListStore holds the labels and mListStoreBean the entries, in the same
     * order, so one popup position indexes both. The same holds for mListType and mListTypeBean.
     */
    private List<RespondComplainableDepartmentsEntity.DataBean.ListBean> mListStoreBean;
    private List<PatrolSumTypeModle.DataBean.ListBean> mListTypeBean;
    private List<String> mListType = new ArrayList<>();
    /**
     * Maps a state popup position to the state value sent to the server; initView fills it with
     * one value per label in mListState.
     */
    private List<Integer> mListStateBean = new ArrayList<>();
    private String[] mListState = new String[]{"全部", "未整改", "已整改", "过期未整改"};

    public static final String DATA_TYPE = "dataType";   //type缓存key
    public static final String DATA_STORE = "dataStore"; //Store缓存key

    @Override
    public void initView() {
        viewHeader.setTitle("巡场记录");
        // Registered here and unregistered in onDestroy, so refreshPager receives
        // PatrolIndexRefreshEvent only while this screen exists.
        registerEventBus(this);
        View view = LayoutInflater.from(context).inflate(R.layout.view_right_repair, null);
        ImageView view1 = view.findViewById(R.id.iv_sum);
        ImageView view2 = view.findViewById(R.id.iv_add);
        view2.setImageResource(R.mipmap.iv_patrol_menu);
        // The summary icon is shown only when the permission list contains "1008".
        if (TokenUtils.getPermissions().contains("1008")) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, PatrolSumActivity.class);
            }
        });
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMorePop();
            }
        });
        viewHeader.setRightView(view);

        ivStore.setColorFilter(0xFF0077DF);
        ivType.setColorFilter(0xFF0077DF);
        ivState.setColorFilter(0xFF0077DF);

        // Example: four labels give mListStateBean [0, 1, 2, 3], so picking "已整改" at position 2
        // sends state 2.
        for (int i = 0; i < mListState.length; i++) {
            mListStateBean.add(i);
        }

        patrolListAdapter = new PatrolListAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(patrolListAdapter);
        patrolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, since setNewData swaps in new lists. The
                // details screen gets the id and the whole bean as JSON under "data".
                PatrolDetailsBean patrolDetailsBean = patrolListAdapter.getData().get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("inspectId", patrolDetailsBean.getInspectId());
                mBundle.putString("data", new Gson().toJson(patrolDetailsBean));
                OtherUtils.openActivity(context, PatrolDetailsActivity.class, mBundle);
            }
        });


        srl_view.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srl_view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current filters; onGetInfosSucce or onError stops the spinner.
                mPresenter.getPatrolInfos(type, deptCode, state);
            }
        });

        llStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStorePop();
            }
        });
        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTypePop();
            }
        });
        llState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStatePop();
            }
        });
    }

    @Override
    public void initData() {
        // The loading view stays up until a callback clears it. The three requests run
        // independently and may finish in any order.
        mStateView.showLoading();
        mPresenter.getPatrolInfos(type, deptCode, state);
        mPresenter.getDeptList();
        mPresenter.getTypeList();
    }

    @Override
    protected PatrolPresenter createPresenter() {
        return new PatrolPresenter(this);
    }

    @Override
    public void onGetInfosSucce(PatrolListModle data) {
        srl_view.setRefreshing(false);
        mStateView.showContent();
        // Passes the server list straight to the adapter. The filter fields are untouched, so a
        // refresh keeps the current selection.
        List<PatrolDetailsBean> list = data.getData().getList();
        patrolListAdapter.setNewData(list);
    }

    @Override
    public void onGetDeptListSucce(RespondComplainableDepartmentsEntity data) {
        // A null list returns early, which skips the cache and leaves the department picker empty.
        mListStoreBean = data.getData().getList();
        if (mListStoreBean == null) return;
        // Any failure while opening or writing the store is printed and ignored; the picker is
        // still built from the response.
        try {
            DB snappyDB = DBFactory.open(context);
            snappyDB.put(DATA_STORE, data);
            snappyDB.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added at index 0 with an empty deptCode after caching, so the first row matches the
        // initial deptCode. Example: a response with two departments gives three rows, and
        // position 1 maps to the first department.
        RespondComplainableDepartmentsEntity.DataBean.ListBean listBean = new RespondComplainableDepartmentsEntity.DataBean.ListBean();
        listBean.setDescription("全部");
        listBean.setDeptCode("");
        mListStoreBean.add(0, listBean);
        // Appends one label per entry, which keeps mListStore aligned with mListStoreBean by
        // index.
        for (int i = 0; i < mListStoreBean.size(); i++) {
            mListStore.add(mListStoreBean.get(i).getDescription());
        }
    }

    @Override
    public void onGetTypeListSucce(PatrolSumTypeModle data) {
        mListTypeBean = data.getData().getList();
        // A null list returns early without caching and leaves the type picker empty.
        if (mListTypeBean == null) return;
        try {
            DB snappyDB = DBFactory.open(context);
            snappyDB.put(DATA_TYPE, data);
            snappyDB.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same pattern as the department list: the response is cached first, then a "全部" entry
        // with type 0 goes to index 0 so it matches the initial type.
        PatrolSumTypeModle.DataBean.ListBean listBean = new PatrolSumTypeModle.DataBean.ListBean();
        listBean.setText("全部");
        listBean.setType(0);
        mListTypeBean.add(0, listBean);
        // Appends one label per entry, which keeps mListType aligned with mListTypeBean.
        for (int i = 0; i < mListTypeBean.size(); i++) {
            mListType.add(mListTypeBean.get(i).getText());
        }
    }

    @Override
    public void onError() {
        // Clears the loading view and stops the refresh spinner.
        srl_view.setRefreshing(false);
        mStateView.showContent();
    }

    //所在位置PoP
    private void loadStorePop() {
        // Built on the first open and reused on later opens.
        if (myPopForBase == null) {
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            RecyclerView pop_rv_demands = popView.findViewById(R.id.rv_infos);
            PatrolSumPopAdapter adapter = new PatrolSumPopAdapter(context, mListStore);
            pop_rv_demands.setLayoutManager(new LinearLayoutManager(context));
            pop_rv_demands.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForBase.dismiss();
                    // The clicked position indexes mListStoreBean, which relies on its alignment
                    // with mListStore.
                    String name = mListStoreBean.get(position).getDescription();
                    tvStore.setText(name);
                    deptCode = mListStoreBean.get(position).getDeptCode();
                    // Sends the new department together with the current type and state.
                    mPresenter.getPatrolInfos(type, deptCode, state);
                }
            });
            myPopForBase = new MyPopForBase(context, popView);
        }
        myPopForBase.showAsDropDown(llStore, 0, -5);
    }

    //记录类型PoP
    private void loadTypePop() {
        if (myPopForType == null) {
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            RecyclerView pop_rv_demands = popView.findViewById(R.id.rv_infos);
            PatrolSumPopAdapter adapter = new PatrolSumPopAdapter(context, mListType);
            pop_rv_demands.setLayoutManager(new LinearLayoutManager(context));
            pop_rv_demands.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForType.dismiss();
                    String name = mListTypeBean.get(position).getText();
                    tvDate.setText(name);
                    // The position indexes mListTypeBean; the new type is sent with the current
                    // department and state.
                    type = mListTypeBean.get(position).getType();
                    mPresenter.getPatrolInfos(type, deptCode, state);
                }
            });
            myPopForType = new MyPopForBase(context, popView);
        }
        myPopForType.showAsDropDown(llType, -5, -5);
    }

    //整改状态PoP
    private void loadStatePop() {
        if (myPopForState == null) {
            View popView = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            RecyclerView pop_rv_demands = popView.findViewById(R.id.rv_infos);
            PatrolSumPopAdapter adapter = new PatrolSumPopAdapter(context, Arrays.asList(mListState));
            pop_rv_demands.setLayoutManager(new LinearLayoutManager(context));
            pop_rv_demands.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForState.dismiss();
                    String name = mListState[position];
                    tvState.setText(name);
                    // mListStateBean turns the position into the state value.
                    state = mListStateBean.get(position);
                    mPresenter.getPatrolInfos(type, deptCode, state);
                }
            });
            myPopForState = new MyPopForBase(context, popView);
        }
        myPopForState.showAsDropDown(llState, 0, -5);
    }

    /**
     * Unlike the filter popups, this menu popup is built anew on every tap. loadBgTrans is
     * switched on before showing and off in the dismiss listener.
     */
    private void loadMorePop() {
        OtherUtils.loadBgTrans(context, true);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_order_elec, null);
        MyPopForBase myPopForBase = new MyPopForBase(context, contentView);
        TextView tv_menu1 = contentView.findViewById(R.id.tv_menu1);
        TextView tv_menu2 = contentView.findViewById(R.id.tv_menu2);
        LinearLayout ll_order = contentView.findViewById(R.id.ll_order);
        LinearLayout ll_goods = contentView.findViewById(R.id.ll_goods);
        tv_menu1.setText("去 发 表");
        // With "1007", the first row is shown and opens PatrolAddActivity, and the second row
        // reads "发表记录". Without it, the first row is hidden and the second reads "与我相关".
        if (TokenUtils.getPermissions().contains("1007")) {
            tv_menu2.setText("发表记录");
            ll_order.setVisibility(View.VISIBLE);
        } else {
            tv_menu2.setText("与我相关");
            ll_order.setVisibility(View.GONE);
        }
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, PatrolAddActivity.class);
            }
        });
        ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                Bundle bundle = new Bundle();
                // pagerType is 1 with "1007" and 0 without, matching the label chosen above.
                if (TokenUtils.getPermissions().contains("1007")) {
                    bundle.putInt("pagerType", 1);
                } else {
                    bundle.putInt("pagerType", 0);
                }
                OtherUtils.openActivity(context, PatrolMeActivity.class, bundle);
            }
        });
        myPopForBase.showAsDropDown(view_pop, -100, 0);
        myPopForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Runs on the main thread, so the presenter call and the later view updates happen there. It
     * reloads with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(PatrolIndexRefreshEvent event) {
        mPresenter.getPatrolInfos(type, deptCode, state);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_index;
    }

}
