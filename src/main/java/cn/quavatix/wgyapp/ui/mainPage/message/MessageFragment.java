/*
 * Shows the message categories in a swipe-to-refresh RecyclerView built from the essay list
 * layout. initData, a pull to refresh and each MsgRefreshEvent call MsgPresenter.getMsgList. The
 * presenter answers through onGetMsgListSucce, which rebuilds mList, posts the badge total and
 * switches the state view between empty and content, or through onError, which only stops the
 * refresh spinner. The detail-list callback of IMessageView does nothing here.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MessageAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.MessageBean;
import cn.quavatix.wgyapp.event.MsgRefreshEvent;
import cn.quavatix.wgyapp.event.RefreshMsgNumEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab of the main page: one row per message category with its unread count. The sum of
 * the unread counts is posted as a RefreshMsgNumEvent for the tab badge. A MsgRefreshEvent (sent
 * after a category was read) reloads the list.
 */
public class MessageFragment extends BaseFragment<MsgPresenter> implements IMessageView {

    private RecyclerView essay_item_list;
    private SwipeRefreshLayout listRefresh;

    private MessageAdapter messageAdapter;
    /**
     * Replaced by a new list on each load rather than cleared, and handed to the adapter again
     * through setNewData.
     */
    private List<MessageBean> mList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.essay_fragment;
    }

    @Override
    public void initView(View view) {
        // Paired with unregisterEventBus in onDestroyView.
        registerEventBus(this);
        essay_item_list = view.findViewById(R.id.essay_item_list);
        listRefresh = view.findViewById(R.id.essay_listRefresh);
        listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        // A pull reloads the same list as initData; the spinner stops in onError or
        // onGetMsgListSucce.
        listRefresh.setOnRefreshListener(() -> mPresenter.getMsgList());
        essay_item_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageAdapter(getActivity(), mList);
        essay_item_list.setAdapter(messageAdapter);
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    public void initData() {
        mPresenter.getMsgList();
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    public void onError() {
        // On failure the list and the badge keep their previous values.
        listRefresh.setRefreshing(false);
    }

    @Override
    public void onGetMsgListSucce(RespondMassageUnreadListEntity respondMassageUnreadListEntity) {
        listRefresh.setRefreshing(false);
        // A missing data or list block counts as no categories, which leads to the empty state
        // below.
        mList = new ArrayList<>();
        if (respondMassageUnreadListEntity.getData() != null && respondMassageUnreadListEntity.getData().getList() != null) {
            mList.addAll(respondMassageUnreadListEntity.getData().getList());
        }
        int unreadSum = 0;
        for (MessageBean bean : mList) {
            // Only positive counts are added, so zero or negative values cannot lower the total.
            // Example: unread 3, 0 and 2 post 5.
            if (bean.getUnread() > 0) {
                unreadSum += bean.getUnread();
            }
        }
        // Posted even when the sum is 0, so the badge can clear once every category is read.
        EventBus.getDefault().post(new RefreshMsgNumEvent(unreadSum));
        if (mList.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        messageAdapter.setNewData(mList);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMsgDetailsListSucce(RespondMassageDetailListEntity respondMassageListEntity) {

    }

    /**
     * Registered in initView, so the subscription lives as long as the page view.
     */
    @Override
    public void onDestroyView() {
        unregisterEventBus(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsg(MsgRefreshEvent event) {
        // Delivered on the main thread; it reloads the whole list, not only the category that was
        // read.
        mPresenter.getMsgList();
    }
}
