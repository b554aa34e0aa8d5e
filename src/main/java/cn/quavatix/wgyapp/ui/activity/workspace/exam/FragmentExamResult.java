/*
 * Shows exam results in a pull-to-refresh list backed by the shared presenter. The first load and
 * each pull call getExamResult. A successful reply replaces the adapter's rows and picks the empty
 * or content state from the list size, while an error just restores the content state and stops
 * the spinner. The paper callback is left empty because this fragment only asks for results.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ExamResultAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.modle.ExamResultModle;

import java.util.ArrayList;
import java.util.List;

public class FragmentExamResult extends BaseFragment<ExamIndexPresenter> implements IExamView {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private List<ExamResultModle.DataBean.ListBean> mList = new ArrayList<>();
    private ExamResultAdapter examResultAdapter;


    @Override
    public void initView(View view) {
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getExamResult();
            }
        });
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        examResultAdapter = new ExamResultAdapter(getActivity(), mList);
        rvInfos.setAdapter(examResultAdapter);
    }

    @Override
    public void initData() {
        // Unlike the paper page, no loading state is shown before this request.
        mPresenter.getExamResult();
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected ExamIndexPresenter createPresenter() {
        return new ExamIndexPresenter(this);
    }

    @Override
    public void onGetExamResultSucce(ExamResultModle modle) {
        srlView.setRefreshing(false);
        List<ExamResultModle.DataBean.ListBean> list = modle.getData().getList();
        examResultAdapter.setNewData(list);
        // A reply with 0 entries shows the empty state; one with 3 entries shows the list with 3
        // rows.
        if (list.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onGetPaperSucce(ExamPaperModle modle) {

    }

    @Override
    public void onError() {
        // An error shows the content state, not the empty one, and keeps any rows already loaded.
        mStateView.showContent();
        srlView.setRefreshing(false);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.item_recycler_base;
    }
}
