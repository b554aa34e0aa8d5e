/*
 * Shows the fresh-goods order list for one goods class and records order quantities, saving them
 * both by hand and on a timer. Once the class list arrives, the first class is loaded page by page
 * through FreshAllPresenter, whose results come back through the IFreshAllView methods here.
 * pageNum, classNo and paramMap are the state these paths share. A quantity is recorded in
 * paramMap when its row loses focus, and the handler sends the recorded entries every 20 seconds,
 * while the commit button sends every loaded row. Switching class or receiving a
 * FreshCommitSucceEvent clears that state and reloads page one.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.all;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.FreshAllAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.FreshParamBean;
import cn.quavatix.wgyapp.event.FreshCommitSucceEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.FreshAllModle;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.FreshIndexActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.details.FreshSumActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.FreshHistoryActivity;
import cn.quavatix.wgyapp.utils.LogUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreshAllActivity extends BaseActivity<FreshAllPresenter> implements IFreshAllView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.view_more)
    View viewMore;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sum2)
    TextView tvSum2;
    @BindView(R.id.tv_sum3)
    TextView tvSum3;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;


    private FreshAllAdapter adapter;
    /**
     * Next page to request. It starts at 1, rises by one only after a non-empty page arrives, and
     * is reset to 1 on a class change or refresh.
     */
    private int pageNum = 1;
    private String classNo = "";
    private List<FreshAllModle.DataBean.ListBean> mFreshList = new ArrayList<>();
    /**
     * False only between a manual commit and its success callback, so that only a manual commit
     * shows a success toast.
     */
    private boolean isAuto = true; //是否是自动保存
    /**
     * Whether a 99 message is pending. It keeps onResume from scheduling a second timer after
     * initView has already started one.
     */
    private boolean hasHandler = false;
    /**
     * Auto-save interval in milliseconds: 20 * 1000 = 20000, i.e. 20 seconds.
     */
    private long time = 20 * 1000;//时间
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 99 is the auto-save tick. It re-posts itself, so saving repeats every time
            // ms until the messages are removed in onPause, onDestroy or the commit button
            // handler.
            if(msg.what == 99){
                autoSave();
                handler.sendEmptyMessageDelayed(99,time);
            }

        }
    };
    private List<ClassNoFreshModle.DataBean.ListBean> classList;
    private DialogBaseForList dialogBaseForList;
    /**
     * Rows whose quantity field lost focus, keyed by adapter position, so a second edit of the
     * same row replaces the first. The map is cleared only on a class change or in refreshPage.
     */
    private Map<Integer,FreshParamBean.EnquiryInfoBean> paramMap = new HashMap<>();

    /**
     * 自动保存
     */
    private void autoSave() {
        // Entries are not removed after sending, so each tick resends every row recorded since the
        // last clear.
        List<FreshParamBean.EnquiryInfoBean> mParamList =  new ArrayList<>(paramMap.values());
        // With nothing recorded, the tick only logs and makes no request.
        if(mParamList.size()!=0){
            FreshParamBean freshParamBean = new FreshParamBean();
            freshParamBean.setEnquiryInfo(mParamList);
            Gson gson = new Gson();
            LogUtils.e(gson.toJson(freshParamBean));
            mPresenter.commitFreshList(freshParamBean);
        }else{
            LogUtils.e("mParamList size=0");
        }

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_fresh_all;
    }

    @Override
    public void initView() {
        registerEventBus(this);
        // Starts the first auto-save tick. Setting hasHandler to true stops onResume from posting
        // a duplicate.
        handler.sendEmptyMessageDelayed(99,time);
        hasHandler = true;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        rlClass.setVisibility(View.VISIBLE);
        setStateViewMarginTop(R.dimen.dp_45);

        viewHeader.setTitle("生鲜订货");
        viewHeader.setRightText("菜单");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMorePop();
            }
        });

        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a quick repeated tap, so one press sends one commit.
                if (OtherUtils.isFastDoubleClick()) {
                    return;
                }
                // Marks this commit as manual so that onCommitSucce shows its toast.
                isAuto = false;
                List<FreshAllModle.DataBean.ListBean> data = adapter.getData();
                List<FreshParamBean.EnquiryInfoBean> mParamList = new ArrayList<>();
                // Sends every loaded row, not only edited ones, and a row with no quantity is sent
                // as "0". For example, rows holding "3" and "" send 3 and 0.
                for (int i = 0; i < data.size(); i++) {
                    FreshParamBean.EnquiryInfoBean ib = new FreshParamBean.EnquiryInfoBean();
                    ib.setBarcode(data.get(i).getBarcode());
                    if(!TextUtils.isEmpty(data.get(i).getEnquiryNum())){
                        ib.setEnquiryNum(data.get(i).getEnquiryNum());
                    }else{
                        ib.setEnquiryNum("0");
                    }
                    mParamList.add(ib);
                }
                // The list is empty only when the adapter holds no rows.
                if (mParamList.size() == 0) {
                    ToastUtils.show("请输入订货数量");
                    return;
                } else {
                    FreshParamBean freshParamBean = new FreshParamBean();
                    freshParamBean.setEnquiryInfo(mParamList);
                    Gson gson = new Gson();
                    LogUtils.e(gson.toJson(freshParamBean));
                    mPresenter.commitFreshList(freshParamBean);
                    // Restarts the timer so the next auto-save comes a full interval after this
                    // commit.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(99,time);
                    }
                }
            }
        });
        adapter = new FreshAllAdapter(context, mFreshList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);
        // Invoked by the adapter. It recomputes the entered total and the number of rows that have
        // a quantity. For example, "2", "" and "1.5" give 3.50 and 2.
        adapter.setiCallBack(new FreshAllAdapter.ICallBack() {
            @Override
            public void onClick() {
                List<FreshAllModle.DataBean.ListBean> data = adapter.getData();
                double num = 0;
                int count = 0;
                for (int i = 0; i < data.size(); i++) {
                    String enquiryNum = data.get(i).getEnquiryNum();
                    if (!TextUtils.isEmpty(enquiryNum)) {
                        num += Double.parseDouble(enquiryNum);
                        count++;
                    }
                }
                tvSum3.setText(Html.fromHtml("已录数量：<font color=\"#0077df\">" + String.format("%.2f", num) + "</font>"));
                tvSum2.setText(Html.fromHtml("已录单品：<font color=\"#0077df\">" + count + "</font>"));
            }
        });

        /**
         * 条目加载更多监听
         */
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests pageNum as it stands, since onGetInfosSucce advances it only after a
                // non-empty page.
                mPresenter.getFreshGoodsForClass(classNo, pageNum);
            }
        });

        /**
         * 非焦点监听
         */
        adapter.setiFocusLostCallBack(new FreshAllAdapter.IFocusLostCallBack() {
            @Override
            public void onNoHasFocus(int pos) {
                List<FreshAllModle.DataBean.ListBean> data = adapter.getData();
                // Ignores a position past the end of the current list. The quantity is stored as
                // it is, so an empty one is recorded too.
                if(pos > data.size()-1){
                    return;
                }
                FreshParamBean.EnquiryInfoBean ib = new FreshParamBean.EnquiryInfoBean();
                ib.setBarcode(data.get(pos).getBarcode());
                ib.setEnquiryNum(data.get(pos).getEnquiryNum());
                paramMap.put(pos,ib);
            }
        });
    }

    @Override
    public void initData() {
        // Only the class list is requested here; goods loading starts from onGetClassSucce.
        mPresenter.getFreshClass();
    }

    @Override
    protected FreshAllPresenter createPresenter() {
        return new FreshAllPresenter(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetClassSucce(ClassNoFreshModle modle) {
        classList = modle.getData().getList();
        // With no classes, no goods request is made and the list stays empty.
        if (classList == null || classList.size() == 0) {
            return;
        }
        // The first class is the default selection.
        classNo = classList.get(0).getKey();
        tvClass.setText(classList.get(0).getName());
        mStateView.showLoading();
        mPresenter.getFreshGoodsForClass(classNo, pageNum);
    }

    @Override
    public void onGetInfosSucce(FreshAllModle modle) {
        mStateView.showContent();
        // The total comes from the server, not from the rows loaded so far.
        tvSum.setText("单品总数:" + modle.getData().getTotal());
        List<FreshAllModle.DataBean.ListBean> list = modle.getData().getList();
        // An empty first page clears the list and shows the empty state, while an empty later page
        // just ends load-more.
        if (list.size() == 0) {
            //当前条为空则停止记载
            if (pageNum == 1) {
                mStateView.showEmpty();
                adapter.setNewData(list);
            } else {
                mStateView.showContent();
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            // Page 1 replaces the rows and later pages append. For example, after a 20-row page 1,
            // pageNum is 2 and the next load-more asks for page 2.
            if (pageNum == 1) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;//加载更新页数+1
        }

        //重新计算已录数量和已录单品
        List<FreshAllModle.DataBean.ListBean> data = adapter.getData();
        // Totals are rebuilt from all loaded rows in the same way as the adapter callback, so they
        // include quantities that arrived with the server data.
        double num = 0;
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            String enquiryNum = data.get(i).getEnquiryNum();
            if (!TextUtils.isEmpty(enquiryNum)) {
                num += Double.parseDouble(enquiryNum);
                count++;
            }
        }
        tvSum3.setText(Html.fromHtml("已录数量：<font color=\"#0077df\">" + String.format("%.2f", num) + "</font>"));
        tvSum2.setText(Html.fromHtml("已录单品：<font color=\"#0077df\">" + count + "</font>"));
    }


    @Override
    public void onCommitSucce(BaseModle modle) {
        // An auto-save success stays silent. A manual one shows the toast once and returns to auto
        // mode.
        if (!isAuto) {
            ToastUtils.show("手动保存成功");
            isAuto = true;
        }
    }

    /**
     * Shows the drop-down menu under viewMore with three entries, each of which closes the menu
     * and opens another fresh-goods screen. The background is dimmed while the menu is open and
     * restored on dismiss.
     */
    private void loadMorePop() {
        OtherUtils.loadBgTrans(context, true);
        LinearLayout popView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_fresh_menu, null);
        MyPopForBase popForBase = new MyPopForBase(context, popView);
        LinearLayout ll1 = popView.findViewById(R.id.ll_menu1);
        LinearLayout ll2 = popView.findViewById(R.id.ll_menu2);
        LinearLayout ll3 = popView.findViewById(R.id.ll_menu3);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popForBase.dismiss();
                OtherUtils.openActivity(context, FreshIndexActivity.class);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popForBase.dismiss();
                OtherUtils.openActivity(context, FreshSumActivity.class);
            }
        });
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popForBase.dismiss();
                OtherUtils.openActivity(context, FreshHistoryActivity.class);
            }
        });
        // The menu is shifted 100 px to the left of the anchor.
        popForBase.showAsDropDown(viewMore, -100, 0);
        popForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }

    /**
     * 加载对话框
     */
    private void loadDialog() {
        // Does nothing until the class list has loaded and is non-empty.
        if (classList == null || classList.size() == 0) {
            return;
        }
        // The dialog is built once and reused, so its entries are the class names present at the
        // first call.
        if (dialogBaseForList == null) {
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < classList.size(); i++) {
                stringList.add(classList.get(i).getName());
            }
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(stringList);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int pos) {
                    tvSum3.setText("已录数量：0");
                    tvSum2.setText("已录单品：0");
                    String name = classList.get(pos).getName();
                    tvClass.setText(name);
                    // Recorded quantities of the previous class are dropped so that auto-save does
                    // not resend them after the switch.
                    paramMap.clear();
                    classNo = classList.get(pos).getKey();
                    mStateView.showLoading();
                    // The page is reset before the request so that onGetInfosSucce replaces the
                    // rows rather than appending.
                    pageNum = 1;
                    mPresenter.getFreshGoodsForClass(classNo, pageNum);
                }
            });
        }
        dialogBaseForList.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
        // Removes pending auto-save ticks so that none fires after the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            hasHandler = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No auto-save runs while the screen is in the background. Setting hasHandler to false
        // lets onResume restart it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            hasHandler = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new full interval only when onPause has stopped the timer.
        if(!hasHandler){
            handler.sendEmptyMessageDelayed(99,time);
            hasHandler = true;
        }
    }

    /**
     * Runs on the main thread for each FreshCommitSucceEvent. It clears the totals and recorded
     * entries, then reloads page one of the current class, and unlike a class change it does not
     * show the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(FreshCommitSucceEvent freshCommitSucceEvent) {
        tvSum3.setText("已录数量：0");
        tvSum2.setText("已录单品：0");
        paramMap.clear();
        pageNum = 1;//重置页码
        mPresenter.getFreshGoodsForClass(classNo, pageNum);
    }
}
