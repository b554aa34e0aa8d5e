/*
 * Shows one tab of the card-face audit list and lets the user approve or reject entries. The page
 * index from WHICH_PAGER becomes the status string. auditId works as a cursor: empty means start
 * over, and otherwise it holds the last loaded id, which the next load-more request sends. The
 * first load, pull-to-refresh and the EventBus refresh all clear the cursor and go through the
 * presenter, whose replies land in onGetInfosSucce or onError. An approve or reject confirmed in
 * the dialog posts an ExamineCardfaceEvent, which reloads every fragment instance still
 * registered.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.CardfaceExamAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.event.ExamineCardfaceEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardfaceExamModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;
import cn.quavatix.wgyapp.view.recyclerview_decoration.SpaceItemVer;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentExamineCardface extends BaseFragment<CardfaceExamPresenter> implements ICardfaceView {

    public static final String WHICH_PAGER = "which_pager";
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private CardfaceExamAdapter cardfaceExamAdapter;
    private List<CardfaceExamModle.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Default "1", replaced by page index + 1 when arguments are present; for example, index 2
     * gives "3".
     */
    private String status = "1";
    /**
     * Paging cursor: when it is empty the next reply replaces the list, and when it is non-empty
     * the reply is appended.
     */
    private String auditId = "";
    /**
     * True while a load-more request is pending, so that a pull-to-refresh in that window is
     * dropped instead of clearing the cursor.
     */
    private boolean loadingMore;
    private Context context;
    private DialogForBase dialogForBase;

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }

    @Override
    protected CardfaceExamPresenter createPresenter() {
        return new CardfaceExamPresenter(this);
    }

    @Override
    public void initView(View view) {
        registerEventBus(this);
        context = getActivity();
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        Bundle bundle = getArguments();
        if (bundle != null) {
            int anInt = bundle.getInt(WHICH_PAGER);
            status = "" + (anInt + 1);
            mStateView.showLoading();
            mPresenter.getInfos(status, auditId);

        }
        cardfaceExamAdapter = new CardfaceExamAdapter(mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.addItemDecoration(new SpaceItemVer(20));
        rvInfos.setAdapter(cardfaceExamAdapter);
        // Reject sends status "2" and approve sends "1". Both read the audit id from the adapter's
        // current data at the clicked position and wait for the dialog to be confirmed.
        cardfaceExamAdapter.setiCallBack(new CardfaceExamAdapter.ICallBack() {
            @Override
            public void onClickCancel(int position) {
                String id = cardfaceExamAdapter.getData().get(position).getAuditId() + "";
                loadDialog(id, "2");
            }

            @Override
            public void onClickOk(int position) {
                String id = cardfaceExamAdapter.getData().get(position).getAuditId() + "";
                loadDialog(id, "1");
            }
        });

        //设置刷新上啦
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // If auditId were cleared now, the pending load-more reply would see an empty
                // cursor and replace the list instead of appending to it.
                if (loadingMore) {
                    srlView.setRefreshing(false);
                    return;
                }
                auditId = "";
                mPresenter.getInfos(status, auditId);
            }
        });
        //设置加载更多
        cardfaceExamAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                mPresenter.getInfos(status, auditId);
            }
        });
    }

    @Override
    public void onGetInfosSucce(CardfaceExamModle modle) {
        srlView.setRefreshing(false);
        loadingMore = false;
        List<CardfaceExamModle.DataBean.ListBean> list = modle.getData().getList();
        // The cursor tells a first page from a later one: with an empty cursor the list is
        // replaced and an empty reply shows the empty state, otherwise rows are appended. In both
        // cases a non-empty reply moves the cursor to the last row's id (rows 9, 7, 5 leave "5"),
        // and an empty reply ends load-more.
        if (auditId.equals("")) {
            if (list.size() == 0) {
                mStateView.showEmpty();
                cardfaceExamAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                cardfaceExamAdapter.getLoadMoreModule().loadMoreComplete();
                mStateView.showContent();
                auditId = "" + list.get(list.size() - 1).getAuditId();
            }
            cardfaceExamAdapter.setNewData(list);
        } else {
            mStateView.showContent();
            if (list.size() == 0) {
                cardfaceExamAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                cardfaceExamAdapter.getLoadMoreModule().loadMoreComplete();
                auditId = "" + list.get(list.size() - 1).getAuditId();
            }
            cardfaceExamAdapter.addData(list);
        }
    }

    @Override
    public void onEditSucce(BaseModle modle) {
        ToastUtils.show("操作成功！");
        //发送EventBus
        EventBus.getDefault().post(new ExamineCardfaceEvent());
    }

    /**
     * The parameters shadow the fields of the same names, so confirming sends the clicked row's id
     * and action without touching the paging cursor or the tab status. The one dialog is reused,
     * and its message and callback are reset on each call.
     */
    private void loadDialog(String auditId, String status) {

        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        if (status.equals("1")) {
            dialogForBase.setMsg("确定要批准吗？");
        } else {
            dialogForBase.setMsg("确定要拒绝吗？");
        }
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                mPresenter.editCardface(auditId, status);
            }
        });
    }

    @Override
    public void onError() {
        // Clears the refresh spinner and the load-more flag, marks load-more as failed and
        // replaces the loading view with whatever list is already shown.
        loadingMore = false;
        mStateView.showContent();
        srlView.setRefreshing(false);
        cardfaceExamAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
    }

    /**
     * Unregisters so that events posted after destruction no longer reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(ExamineCardfaceEvent examineCardfaceEvent) {
        // Called on the main thread after an edit succeeds in any tab, including this one. The
        // cursor is cleared so the reply replaces the list.
        auditId = "";
        mPresenter.getInfos(status, auditId);
    }
}
