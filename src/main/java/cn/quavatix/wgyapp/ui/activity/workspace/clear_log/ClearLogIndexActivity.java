/*
 * Shows shelf-life records filtered by class, with pull-to-refresh, a class picker, and buttons to
 * the log list and add screens. The current classNo drives each reload: getBaozhiqiLog runs on
 * first load, swipe, class pick and ClearLogRefreshEvent. Each result replaces the adapter data in
 * onGetInfosSucce. The picked class is saved under CLASS_NO and CLASS_NAME and restored in
 * initView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.BaozhiqiAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ClassInfosBean;
import cn.quavatix.wgyapp.event.ClearLogRefreshEvent;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add.ClearAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details.BaozhiqiDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log.ClearLogListActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清洗记录主页面
 */
public class ClearLogIndexActivity extends BaseActivity<ClearLogPresenter> implements IClearLogView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private List<BaozhiqiModle.DataBean.ListBean> mList = new ArrayList<>();
    private BaozhiqiAdapter baozhiqiAdapter;
    private DialogBaseForList dialogBaseForList;
    /**
     * Picker entries. initData copies eight classes in, and loadDialog prepends 全部, so dialog
     * position i maps to index i here.
     */
    private List<ClassInfosBean> allClassInfos = new ArrayList<>();
    /**
     * Empty string is the class number paired with the 全部 label, here and in the dialog's first
     * entry.
     */
    private String classNo = "";
    private String className = "全部";
    /**
     * Preference keys for the saved class filter, written by the dialog callback and read in
     * initView.
     */
    public static final String CLASS_NO="classNo";
    public static final String CLASS_NAME="className";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_clear_log;
    }

    @Override
    public void initView() {
        registerEventBus(this);
        viewHeader.setTitle("保质期记录");
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        setStateViewMarginTop(R.dimen.dp_120);

        String classNoSpVale = (String) SPUtils.get(context, CLASS_NO, "");
        String classNameSpVale = (String) SPUtils.get(context, CLASS_NAME, "");

        // Empty saved values keep the defaults. On a first launch, for example, the screen shows
        // 全部 and loads with classNo "".
        if (!TextUtils.isEmpty(classNoSpVale)){
            classNo=classNoSpVale;
        }
        if (!TextUtils.isEmpty(classNameSpVale)){
            className=classNameSpVale;
        }
        tvClass.setText(className);
        baozhiqiAdapter = new BaozhiqiAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(baozhiqiAdapter);

        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe reloads the selected class. The spinner is stopped in onGetInfosSucce.
                mPresenter.getBaozhiqiLog(classNo);
            }
        });

        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, ClearLogListActivity.class);
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, ClearAddActivity.class);
            }
        });
        baozhiqiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                Gson gson = new Gson();
                // The tapped row is passed as a Gson JSON string under the bundle key "data".
                String json = gson.toJson(baozhiqiAdapter.getData().get(position));
                bundle.putString("data",json);
                OtherUtils.openActivity(context, BaozhiqiDetailsActivity.class,bundle);
            }
        });
    }


    @Override
    public void initData() {
        // The loading state stays until onGetInfosSucce swaps it for the empty or content state.
        mStateView.showLoading();
        mPresenter.getBaozhiqiLog(classNo);
        List<ClassInfosBean> infosBeans = OtherUtils.getAllClassInfos(context);
        // Copies only the first eight entries. getAllClassInfos must return at least eight, or get
        // throws IndexOutOfBoundsException.
        for (int i=0;i<8;i++){
            allClassInfos.add(infosBeans.get(i));
        }
    }

    @Override
    protected ClearLogPresenter createPresenter() {
        return new ClearLogPresenter(this);
    }

    @Override
    public void onGetInfosSucce(BaozhiqiModle modle) {
        srlView.setRefreshing(false);
        List<BaozhiqiModle.DataBean.ListBean> list = modle.getData().getList();
        // setNewData replaces the rows, so reloads after a class change or refresh do not
        // accumulate rows.
        baozhiqiAdapter.setNewData(list);
        // A class with no records gives size 0 and the empty state.
        if (list.size()==0){
            mStateView.showEmpty();
        }else {
            mStateView.showContent();
        }
    }

    @Override
    public void onError() {
    }

    private void loadDialog() {
        // The dialog is built once. The null check keeps 全部 from being inserted again, which would
        // shift positions.
        if (dialogBaseForList == null) {
            List<String> strings=new ArrayList<>();
            ClassInfosBean infosBean=new ClassInfosBean();
            infosBean.setClassName("全部");
            infosBean.setClassNo("");
            // Index 0 aligns allClassInfos with strings. With eight classes, for example, nine
            // rows are shown and row 0 gives classNo "".
            allClassInfos.add(0,infosBean);
            for (int i = 0; i < allClassInfos.size(); i++) {
                strings.add(allClassInfos.get(i).getClassName());
            }
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(strings);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    String s = allClassInfos.get(position).getClassName();
                    tvClass.setText(s);
                    classNo=allClassInfos.get(position).getClassNo();
                    // Number and label are both saved so initView restores the exact selection.
                    SPUtils.put(context,CLASS_NO,classNo);
                    SPUtils.put(context,CLASS_NAME,s);
                    mPresenter.getBaozhiqiLog(classNo);
                }
            });
        }
        dialogBaseForList.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Runs on the main thread, so it can touch views when another screen posts
     * ClearLogRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(ClearLogRefreshEvent event){
        mPresenter.getBaozhiqiLog(classNo);
    }

}
