/*
 * Shows the feedback list and lets the user mark entries useful or useless. Every trigger calls
 * FeedBackPresenter.getFeedBackList: the first load, pull-to-refresh, a return from
 * ToFeedBackActivity or a successful vote. The result arrives in onGetFeedBackListSucce, which
 * replaces the adapter's data. initData creates the refresh listener and adapter before asking the
 * presenter, because the list callback writes to feedbackAdapter.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.feedback_adapter.FeedbackAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.FeedbackBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestGoodsOrBadEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackListEntity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback.ToFeedBackActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements IFeedBackView {

    @BindView(R.id.feedback_list)
    RecyclerView feedback;
    FeedbackAdapter feedbackAdapter;
    @BindView(R.id.feedback_refresh)
    SwipeRefreshLayout feedbackRefresh;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    /**
     * Receives a clone of each entry on every successful load. The adapter starts on this list,
     * but setNewData then switches it to the response list itself.
     */
    private List<FeedbackBean> mList = new ArrayList<>();


    @Override
    public void initView() {
        feedbackRefresh.setColorSchemeResources(R.color.default_greenColor);
        viewHeader.setTitle("开发需求列表");
        viewHeader.setRightText("去反馈");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToFeedBackActivity.class);
                // Request code 100 is what onActivityResult checks to reload after the user
                // returns.
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void initData() {
        initfeedbackRefresh();
        initFeedbackList();
        mPresenter.getFeedBackList();
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onGetFeedBackListSucce(RespondFeedbackListEntity entity) {
        // Stops the spinner whether or not the load came from a swipe; onError does the same on
        // failure.
        feedbackRefresh.setRefreshing(false);
        List<FeedbackBean> datelist = entity.getData().getList();
        mList.clear();
        for (int i = 0; i < datelist.size(); i++) {
            mList.add((FeedbackBean) datelist.get(i).clone());
        }
        feedbackAdapter.setNewData(datelist);
        feedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {
        feedbackRefresh.setRefreshing(false);
    }

    @Override
    public void onSetGoodsOrBadSucce(BaseModle modle) {
        // A vote is not applied locally; updated entries come back only through a full reload.
        mPresenter.getFeedBackList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancelled return.
        if (requestCode == 100) {
            mPresenter.getFeedBackList();
        }
    }

    private void initfeedbackRefresh() {
        feedbackRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getFeedBackList();
            }
        });
    }

    private void initFeedbackList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        feedback.setLayoutManager(manager);
        feedbackAdapter = new FeedbackAdapter(context, mList);
        initItemChildClick(feedbackAdapter);
        feedback.setAdapter(feedbackAdapter);
    }


    private void initItemChildClick(final FeedbackAdapter feedbackAdapter) {
        // Only these two child ids deliver clicks to the listener below.
        feedbackAdapter.addChildClickViewIds(R.id.feedback_useful, R.id.feedback_useless);
        feedbackAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FeedbackBean> datalist = feedbackAdapter.getData();
                // Ignores a child click that arrives while the adapter holds no entries.
                if (datalist.size() == 0) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.feedback_useful://有用
                        int ful = datalist.get(position).getfId();
                        // Type 1 is sent for useful and 2 for useless, with the entry's fId as the
                        // target.
                        setGoodsOrBad(ful, 1);
                        break;
                    case R.id.feedback_useless://无用
                        int uless = datalist.get(position).getfId();
                        setGoodsOrBad(uless, 2);
                        break;
                }

            }
        });
    }

    private void setGoodsOrBad(int fid, int type) {
        RequestGoodsOrBadEntity entity = new RequestGoodsOrBadEntity(fid, type);
        mPresenter.setGoodsOrBad(entity);
    }


}
