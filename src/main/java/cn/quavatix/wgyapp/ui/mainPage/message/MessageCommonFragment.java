/*
 * Shows the messages of one type in a pull-to-refresh list and keeps a per-type cache of them in
 * SharedPreferences. MsgPresenter fetches the detail list. On success the new items are put in
 * front of the cached ones, capped at 30, saved under the type key and shown; an empty response
 * shows the cache alone. Pull-to-refresh repeats the request, and a failure only stops the
 * spinner.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.MsgDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.bean.MassageUnreadBean;
import cn.quavatix.wgyapp.event.MsgRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;
import cn.quavatix.wgyapp.utils.SPUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageCommonFragment extends BaseFragment<MsgPresenter> implements IMessageView {
    @BindView(R.id.essay_item_list)
    RecyclerView essay_item_list;
    @BindView(R.id.essay_listRefresh)
    SwipeRefreshLayout listRefresh;


    private String type;
    private MsgDetailsAdapter msgDetailsAdapter;
    /**
     * Given to the adapter only at creation; each later result passes mListShow instead.
     */
    private List<MassageUnreadBean> mList = new ArrayList<>();
    /**
     * Cleared and rebuilt on every successful response.
     */
    private List<MassageUnreadBean> mListShow = new ArrayList<>();
    /**
     * Preferences key of a one-time flag. A value of 0, or no value, means MSG_CONTENT has not
     * been cleared yet.
     */
    private String IS_CLEAR = "is_clear_inner";

    public static final String MSG_CONTENT = "msg_content";

    public MessageCommonFragment() {
    }

    /**
     * type is both the request argument and the SharedPreferences key of this type's cache. It is
     * kept in the arguments, so a fragment made again by the system reads the same type.
     */
    public MessageCommonFragment(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }


    @Override
    protected int setContentViewId() {
        return R.layout.essay_fragment;
    }

    @Override
    public void initView(View view) {
        // The arguments must have been set by the one-argument constructor. With none,
        // getArguments returns null and this line throws.
        type = getArguments().getString("type");
        listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        // A pull reloads the same type. The spinner stops in onError or on success.
        listRefresh.setOnRefreshListener(() -> {
            mPresenter.getMsgDetailList(type);
        });
        essay_item_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        msgDetailsAdapter = new MsgDetailsAdapter(getActivity(), mList);
        msgDetailsAdapter.setType(type);
        essay_item_list.setAdapter(msgDetailsAdapter);
    }

    @Override
    protected void firstInitData() {

    }

    /**
     * MSG_CONTENT is cleared only once, until the preferences are wiped. The flag reads 0 only
     * while unset, and setting it to 1 skips the block on every later call, for every type. The
     * detail list is then requested.
     */
    @Override
    public void initData() {
        //判断是否有本地缓存标识
        if ((int) SPUtils.get(getActivity(), IS_CLEAR, 0) == 0) {
            //清空缓存的消息内容
            SPUtils.put(getActivity(), MSG_CONTENT, "");
            //标识改为1
            SPUtils.put(getActivity(), IS_CLEAR, 1);
        }
        //获取详情
        mPresenter.getMsgDetailList(type);
    }

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    public void onError() {
        // Only the spinner is stopped; the shown list and the cache stay as they were.
        listRefresh.setRefreshing(false);
    }

    @Override
    public void onGetMsgListSucce(RespondMassageUnreadListEntity respondMassageUnreadListEntity) {

    }

    @Override
    public void onGetMsgDetailsListSucce(RespondMassageDetailListEntity respondMassageListEntity) {
        // The refresh event is posted on every success, even when nothing new arrived, and before
        // the list is rebuilt.
        EventBus.getDefault().post(new MsgRefreshEvent());
        listRefresh.setRefreshing(false);
        mListShow.clear();
        List<MassageUnreadBean> list = respondMassageListEntity.getData().getList();
        if (list.size() != 0) {
            //请求的不为空，刷新
            String recording = (String) SPUtils.get(getActivity(), type, "");
            if (!TextUtils.isEmpty(recording)) {//判断是否存有记录
                Gson gson1 = new Gson();
                RespondMassageDetailListEntity bean = gson1.fromJson(recording, RespondMassageDetailListEntity.class);
                //记录不为空
                list.addAll(bean.getData().getList());
                //超过30条时只保留前30条，再存入数据
                if (list.size() > 30) {
                    // Trims from the end, so the oldest cached entries go first. Example: 5 new
                    // plus 28 cached gives 33, removeCount is 3, and the 5 new plus the first 25
                    // cached remain. No check is made for an item present in both lists.
                    int removeCount = list.size() - 30;
                    for (int i = 0; i < removeCount; i++) {
                        list.remove(list.size() - 1);
                    }
                }
                mListShow.addAll(list);
                // The saved entity is the cached one with its list replaced, so its other fields
                // come from the old record rather than the new response.
                bean.getData().setList(list);
                SPUtils.put(getActivity(), type, new Gson().toJson(bean));

            } else {
                //记录为空，直接存入
                mListShow.addAll(list);
                // With no cache yet, the whole response is stored and no 30-item cap is applied
                // here.
                SPUtils.put(getActivity(), type, new Gson().toJson(respondMassageListEntity));
            }

        } else { // 请求为空，使用记录

            //展示本地数据
            //判断是否存有记录
            String recording = (String) SPUtils.get(getActivity(), type, "");
            // An empty response writes nothing; the cached list is shown as it is.
            if (!TextUtils.isEmpty(recording)) {//判断是否存有记录
                Gson gson = new Gson();
                RespondMassageDetailListEntity respondMassageDetailListEntity = gson.fromJson(recording, RespondMassageDetailListEntity.class);
                //记录不为空
                List<MassageUnreadBean> list1 = respondMassageDetailListEntity.getData().getList();
                mListShow.addAll(list1);
            }


        }
        //判断showList的size
        if (mListShow.size() == 0) {
            // The empty state is chosen from mListShow, so a cache can keep content visible when
            // the server returns nothing.
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        //展示
        msgDetailsAdapter.setNewData(mListShow);
        msgDetailsAdapter.notifyDataSetChanged();


    }
}
