/*
 * Shows one evaluation item handed over as JSON, lists its subjects with a submit footer, and
 * submits scores once for each name still to be evaluated. initView decodes the extra, fills the
 * header and adapter, then asks the presenter for the name list. onGetNameSucce fills list and
 * mList at matching indices, the dialog sets pos, and the footer button builds a PingyiCommitBean
 * from list.get(pos) and the adapter rows. onCommitSucce drops that entry from both lists and
 * resets the scores, or, when none remain, posts PingyiRefreshEvent and closes.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.PingyiDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.PingyiCommitBean;
import cn.quavatix.wgyapp.event.PingyiRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PingyiListModle;
import cn.quavatix.wgyapp.modle.PingyiNameListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PingyiDetailsActivity extends BaseActivity<PingyiPresenter> implements IPingyiView {

    /**
     * Bundle key under which the list screen passes the chosen item as Gson JSON.
     */
    public static final String DATA = "data";
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_infos)
    TextView tvInfos;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    /**
     * Dialog labels, kept at the same indices as list so one pos selects from both.
     */
    private List<String> mList = new ArrayList<>();
    private DialogBaseForList dialogBaseLForList;
    /**
     * Index picked in the dialog; starts at 0, which matches the first name shown by
     * onGetNameSucce.
     */
    private int pos;
    /**
     * Names from the server; null until onGetNameSucce runs.
     */
    private List<PingyiNameListModle.DataBean.ListBean> list;
    /**
     * Taken from the passed item and sent both in the name request and in every commit.
     */
    private int democracyId;
    private PingyiDetailsAdapter pingyiDetailsAdapter;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_pingyi_details;
    }

    @Override
    protected PingyiPresenter createPresenter() {
        return new PingyiPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewHeader.setTitle("民主评议详情");
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and no name request is made.
        if (null != extras) {
            String json = extras.getString(DATA);
            PingyiListModle.DataBean.ListBean bean = new Gson().fromJson(json, PingyiListModle.DataBean.ListBean.class);
            loadData(bean);
            democracyId = bean.getDemocracyId();
            // Hidden again by onGetNameSucce or onError.
            mStateView.showLoading();
            mPresenter.getPingyiNameList(democracyId + "");
        }
        rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
    }

    /**
     * Fills the header from the item and builds the subject adapter whose rows later supply the
     * scores.
     */
    private void loadData(PingyiListModle.DataBean.ListBean bean) {

        tvTitle.setText(bean.getTitle());
        List<String> description = bean.getDescription();
        StringBuffer sb = new StringBuffer();
        // Joins description lines with newlines, so ["a","b"] becomes "a\nb" with no trailing
        // newline.
        for (int i = 0; i < description.size(); i++) {
            if (i == 0) {
                sb.append(description.get(i));
            } else {
                sb.append("\n" + description.get(i));
            }
        }
        tvInfos.setText(sb.toString());
        List<PingyiListModle.DataBean.ListBean.SubjectBean> subject = bean.getSubject();
        pingyiDetailsAdapter = new PingyiDetailsAdapter(context, subject);
        // The footer carrying the submit button is attached before the adapter is set on the list.
        pingyiDetailsAdapter.addFooterView(addFootView());

        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(pingyiDetailsAdapter);

    }

    private View addFootView() {
        View footerView = LayoutInflater.from(context).inflate(R.layout.item_pingyi_details_button, null);
        Button btnCommit = footerView.findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // That text is the placeholder set after each successful commit, so a name must be
                // picked again before the next submit.
                if (tvName.getText().toString().equals("请选择")) {
                    ToastUtils.show("请选择姓名");
                    return;
                }
                // No names loaded means nothing is sent.
                if( list.size()==0) return;
                PingyiCommitBean bean = new PingyiCommitBean();
                bean.setDemocracyId(democracyId);
                bean.setObjWorkcode(list.get(pos).getObjWorkcode());
                List<PingyiListModle.DataBean.ListBean.SubjectBean> data = pingyiDetailsAdapter.getData();
                List<PingyiCommitBean.ResultsBean> resultsBeans = new ArrayList<>();
                // One result per subject row, using its key and its getSize value as the score;
                // three rows give three results.
                for (int i = 0; i < data.size(); i++) {
                    PingyiCommitBean.ResultsBean results = new PingyiCommitBean.ResultsBean();
                    results.setKey(data.get(i).getKey());
                    results.setScore(data.get(i).getSize());
                    resultsBeans.add(results);
                }
                bean.setResults(resultsBeans);
                // Hidden again by onCommitSucce or onError.
                mStateView.showLoading();
                mPresenter.commitPingyi(bean);
            }
        });
        return footerView;
    }

    /**
     * 加载dialog数据
     */
    private void loadDialog() {
        // The dialog cannot open before names have arrived.
        if(mList.size()==0)return;
        // Created once and reused; the callback reads mList when clicked, so it sees later
        // removals.
        if (dialogBaseLForList == null) {
            dialogBaseLForList = new DialogBaseForList(context);
            dialogBaseLForList.setiCallBack(new cn.quavatix.wgyapp.view.dialog.DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int pos) {

                    tvName.setText(mList.get(pos));
                    PingyiDetailsActivity.this.pos = pos;
                }
            });
        }
        // Data is passed again on each show so entries removed after commits disappear.
        dialogBaseLForList.setData(mList);
        dialogBaseLForList.show();
    }

    @Override
    public void onGetInfosSucce(PingyiListModle modle) {

    }

    @Override
    public void onGetNameSucce(PingyiNameListModle modle) {
        mStateView.showContent();
        list = modle.getData().getList();
        // An empty list means everyone is done: the user is told and the screen closes.
        if(list.size()==0) {
            ToastUtils.show("已完成！");
            finish();
            return;
        }
        mList.clear();
        // Label format is lastname + "-" + department + jobtitle, e.g. "A", "D", "J" gives "A-DJ".
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i).getLastname()+"-"+list.get(i).getDepartment()+list.get(i).getJobtitle());
        }
        // Shows the first name by default; pos is not reset here.
        if(mList.size()!=0)tvName.setText(mList.get(0));
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("提交成功！");
        // Guards the removal below against a pos outside list.
        if (list.size() > pos) {

            // Both lists lose the same index so they stay aligned for the next pick.
            list.remove(pos);
            mList.remove(pos);
            if(list.size()==0) {
                // Lets the list screen reload before this one closes.
                EventBus.getDefault().post(new PingyiRefreshEvent());
                finish();
            } else {
                // pos keeps its old value, so the placeholder forces a fresh choice before the
                // next submit.
                tvName.setText("请选择");
                List<PingyiListModle.DataBean.ListBean.SubjectBean> data = pingyiDetailsAdapter.getData();
                // Scores are zeroed in the adapter's data so the next person starts from blank
                // rows.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSize(0);
                }
                pingyiDetailsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onError() {
        // Only clears the loading view; no state is changed.
        mStateView.showContent();
    }
}
