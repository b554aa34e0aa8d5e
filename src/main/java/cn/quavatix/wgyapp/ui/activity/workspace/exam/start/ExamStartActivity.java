/*
 * Runs a timed exam, or shows a paper with its answers, depending on the pagerType extra. initView
 * sets up the views for that mode and, in exam mode, starts the countdown. initData then requests
 * the questions, and loadData turns each one into a FragmentExamStart page in the ViewPager. A
 * submission, made by the button plus confirmation or when the timer ends, gathers each page's
 * answer in question order into an ExamCommitBean sent through ExamStartPresenter. A successful
 * submission ends in a result dialog that closes the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ExamFragmentPagerAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ExamAnswerBean;
import cn.quavatix.wgyapp.bean.ExamCommitBean;
import cn.quavatix.wgyapp.modle.ExamAnswerModle;
import cn.quavatix.wgyapp.modle.ExamCommitResultModle;
import cn.quavatix.wgyapp.modle.ExamDetailsModle;
import cn.quavatix.wgyapp.utils.LogUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ExamStartActivity extends BaseActivity<ExamStartPresenter> implements IExamStartView {

    public static final String PAGER_TYPE = "pagerType";
    public static final String COUNT_TIME = "count_time";
    /**
     * Read as an int and kept as a String in paperId, which is also sent as the commit's random
     * subject id.
     */
    public static final String PAPER_ID = "paper_id";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.countdownView)
    CountdownView countdownView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private DialogForBase dialogForBase;
    private DialogForBase dialogForBaseCommit;
    /**
     * Question list from the latest response, null until one arrives; its order matches
     * listFragment index by index, and commitResult relies on that.
     */
    private List<ExamAnswerBean> listBeans;
    private List<Fragment> listFragment = new ArrayList<>();
    private ExamFragmentPagerAdapter adapter;
    private int countTime;
    private String paperId = "";
    /**
     * Set after a successful submit; isCommitting is set when a submit starts and is cleared only
     * in onError.
     */
    private boolean isExamFinish;
    private boolean isCommitting;
    private int pagerType;//0 考试 1 查看答案
    /**
     * 1-based number of the first unanswered question found by checkResult, or 0 when every page
     * has an answer.
     */
    private int indexNoSelect;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_exam_start;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent pagerType means exam mode.
            pagerType = bundle.getInt(PAGER_TYPE);
            if (pagerType == 0) {
                ivBack.setVisibility(View.GONE);
                countTime = bundle.getInt(COUNT_TIME);
                tvCommit.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                countdownView.setVisibility(View.VISIBLE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
                tvCommit.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                countdownView.setVisibility(View.GONE);
            }
            // A missing paper id becomes "0".
            paperId = "" + bundle.getInt(PAPER_ID);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExamStartActivity.this.finish();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkResult();
            }
        });
        if (pagerType == 0) {
            // countTime is in seconds; for example, 3600 becomes 3,600,000 ms, a one-hour
            // countdown.
            long time = countTime * 1000;
            countdownView.start(time);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {//倒计时结束 自动交卷
                @Override
                public void onEnd(CountdownView cv) {
                    // Once a submission has succeeded or is pending, a later timer end must not
                    // submit again, and there is nothing to submit before the questions arrive.
                    if (isExamFinish || isCommitting || listBeans == null) {
                        return;
                    }
                    ToastUtils.show("考试时间到，自动交卷！");
                    commitResult();
                }
            });
        }
        adapter = new ExamFragmentPagerAdapter(getSupportFragmentManager(), listFragment);
        viewpager.setAdapter(adapter);

    }

    private void checkResult() {
        // Before the questions load there is nothing to check or submit.
        if (listBeans == null) return;
        indexNoSelect = 0;
        // Scans the pages in order and stops at the first empty answer: if page index 2 is blank,
        // the toast names question 3 and the pager jumps to it.
        for (int i = 0; i < listFragment.size(); i++) {
            FragmentExamStart fragment = (FragmentExamStart) listFragment.get(i);
            String result = fragment.getResult();
            if (TextUtils.isEmpty(result)) {
                indexNoSelect = i + 1;
                ToastUtils.show("第" + indexNoSelect + "题还没做！");
                viewpager.setCurrentItem(i);
                return;
            }
        }
        if (indexNoSelect != 0) {
            return;
        }
        loadDialogCommit();
    }


    private void commitResult() {
        mStateView.showLoading();
        isCommitting = true;
        List<ExamCommitBean.ResultBean> resultBeans = new ArrayList<>();
        // Pairs question i with page i. A timer-forced submission skips checkResult, so unanswered
        // pages are sent as they are.
        for (int i = 0; i < listBeans.size(); i++) {
            FragmentExamStart fragment = (FragmentExamStart) listFragment.get(i);
            ExamCommitBean.ResultBean bean = new ExamCommitBean.ResultBean();
            bean.setSubjectId(listBeans.get(i).getSubjectId());
            bean.setAnswer(fragment.getResult());
            resultBeans.add(bean);
        }
        ExamCommitBean bean = new ExamCommitBean();
        bean.setRandomSubjectId(paperId);
        bean.setResult(resultBeans);
        mPresenter.commitExamResult(bean);
        LogUtils.e("devtag",new Gson().toJson(bean));
    }

    @Override
    public void initData() {
        // pagerType and paperId are set in initView, so this must run after it; pagerType 0 loads
        // the paper, and 1 loads it with answers.
        mStateView.showLoading();
        if (pagerType == 0) {
            mPresenter.getPaperDetailsInfos(paperId);
        }
        if (pagerType == 1) {
            mPresenter.getPaperAnswerInfos(paperId);
        }
    }

    @Override
    protected ExamStartPresenter createPresenter() {
        return new ExamStartPresenter(this);
    }

    @Override
    public void onGetExamDetailsSucce(ExamDetailsModle modle) {
        listBeans = modle.getData().getList();
        loadData();

    }

    @Override
    public void onGetExamAnswerSucce(ExamAnswerModle modle) {
        listBeans = modle.getData().getList();
        loadData();
    }

    private void loadData() {
        mStateView.showContent();
        // Appends one page per question; each page receives its question as JSON, its 1-based
        // number and the mode.
        for (int i = 0; i < listBeans.size(); i++) {
            FragmentExamStart fragmentExamStart = new FragmentExamStart();
            Bundle bundle = new Bundle();
            bundle.putString("examData", new Gson().toJson(listBeans.get(i)));
            bundle.putInt("examNum", i + 1);
            bundle.putInt(PAGER_TYPE, pagerType);
            fragmentExamStart.setArguments(bundle);
            listFragment.add(fragmentExamStart);
        }
        // The adapter was built on the same listFragment, so notifying it lets the pager pick up
        // the pages just appended.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCommitSucce(ExamCommitResultModle modle) {//交卷成功
        mStateView.showContent();
        isExamFinish = true;
        // An isPass of 0 shows 未通过, and any other value shows 已通过.
        int score = modle.getData().getScore();
        String msg;
        int pass = modle.getData().getIsPass();
        if(pass==0){//考试失败
            msg="得分："+score+"\n未通过";
        }else{//考试通过
            msg="得分："+score+"\n已通过";
        }
        loadDialog(msg);
    }

    @Override
    public void onError() {
        // Called for failed loads and failed submits; clearing isCommitting lets the timer or the
        // button submit again after a failed commit.
        mStateView.showContent();
        isCommitting = false;
    }

    private void loadDialogCommit() {
        if (dialogForBaseCommit == null) {
            dialogForBaseCommit = new DialogForBase(context);
            dialogForBaseCommit.setMsg("确定交卷吗？");
            dialogForBaseCommit.setiCallBack(new DialogForBase.ICallBack() {
                @Override
                public void onClick() {
                    commitResult();
                }
            });
        }
        dialogForBaseCommit.show();
    }
    private void loadDialog(String msg) {
        // Built once; back and outside taps cannot dismiss it, and its callback finishes the
        // activity.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
            dialogForBase.setTitle("考试结果");
            dialogForBase.setCanceledOnTouchOutside(false);
            dialogForBase.setCancelable(false);
            dialogForBase.setGoneLeft();
            dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
                @Override
                public void onClick() {
                    ExamStartActivity.this.finish();
                }
            });
        }
        // The message is set on every call, so a reused dialog shows the latest score.
        dialogForBase.setMsg(msg);
        dialogForBase.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In exam mode the back key is consumed with a toast on every key event, so back cannot
        // leave the exam; answer mode passes all keys through.
        if (pagerType == 0) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                ToastUtils.show("请先交卷！");
                return true;
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }
}
