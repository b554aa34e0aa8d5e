/*
 * Shows the list of exam papers in a pull-to-refresh list. initData shows a loading state and asks
 * the presenter for papers, and each pull asks again. Both the success and error callbacks return
 * the state view to content and stop the refresh spinner, so neither a first load nor a pull is
 * left spinning. Only the paper callback does work here; the result callback stays empty because
 * this fragment never requests results.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ExamPaperAdapter;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.modle.ExamResultModle;

import java.util.ArrayList;
import java.util.List;

public class FragmentExamIndex extends BaseFragment<ExamIndexPresenter> implements IExamView {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    private List<ExamPaperModle.DataBean.ListBean> mList = new ArrayList<>();
    private ExamPaperAdapter examPaperAdapter;

    @Override
    public void initView(View view) {
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPaperInfos();
            }
        });
        rvInfos.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the empty mList; later data arrives through setNewData, not by
        // changing mList.
        examPaperAdapter = new ExamPaperAdapter(getActivity(), mList);
        rvInfos.setAdapter(examPaperAdapter);
    }

    @Override
    public void initData() {
        // The loading state is cleared by whichever of onGetPaperSucce or onError the presenter
        // calls.
        mStateView.showLoading();
        mPresenter.getPaperInfos();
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

    }

    @Override
    public void onGetPaperSucce(ExamPaperModle modle) {
        mStateView.showContent();
        srlView.setRefreshing(false);
        // An empty list still leaves the content view showing with no rows, unlike the result
        // page, which shows an empty state.
        List<ExamPaperModle.DataBean.ListBean> list = modle.getData().getList();
        examPaperAdapter.setNewData(list);
    }

    @Override
    public void onError() {
        // Rows already shown stay, because the adapter is not touched on error.
        mStateView.showContent();
        srlView.setRefreshing(false);
    }

    @Override
    protected int setContentViewId() {
        // Same layout as the result fragment, which is why both bind rv_infos and srl_view.
        return R.layout.item_recycler_base;
    }
}
