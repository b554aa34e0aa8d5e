/*
 * Shows an exam's pre-start summary and opens the exam screen once the user confirms. initView
 * reads the paper id from the intent, shows the loading state and asks ExamReadyPresenter for the
 * details, which come back through onGetExamReadySucce or onError. loadData fills in the summary
 * and the stored user info, keeps the time limit and the numeric paper id in fields, and enables
 * the start button. The confirm dialog then passes those two fields to ExamStartActivity in exam
 * mode and closes this screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.ready;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.UserInfoBean;
import cn.quavatix.wgyapp.modle.ExamReadyDetailsModle;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.start.ExamStartActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

public class ExamReadyActivity extends BaseActivity<ExamReadyPresenter> implements IExamReadyView {
    /**
     * Intent extra key for the paper id; this screen reads its value as a String, while
     * ExamStartActivity reads its own paper id extra as an int.
     */
    public static final String PAPER_ID="paperId";
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_exam_name)
    TextView tvExamName;
    @BindView(R.id.tv_exam_time)
    TextView tvExamTime;
    @BindView(R.id.tv_exam_num)
    TextView tvExamNum;
    @BindView(R.id.tv_exam_work)
    TextView tvExamWork;
    @BindView(R.id.tv_exam_person)
    TextView tvExamPerson;
    @BindView(R.id.tv_exam_title)
    TextView tvExamTitle;
    @BindView(R.id.btn_start)
    Button btnStart;
    private DialogForBase dialogForBase;
    /**
     * Time limit in seconds, taken from the details and passed unchanged as ExamStartActivity's
     * countdown length.
     */
    private int timeLong;
    private int paperId;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so the loading view is never shown and the start
        // button stays disabled.
        if(bundle!=null){
            mStateView.showLoading();
            String paperId=bundle.getString(PAPER_ID);
            mPresenter.getExamReadyDetails(paperId);
        }
        // The button stays disabled until the details arrive, so timeLong and paperId are set first.
        btnStart.setEnabled(false);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    protected ExamReadyPresenter createPresenter() {
        return new ExamReadyPresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_exam_ready;
    }

    @Override
    public void onGetExamReadySucce(ExamReadyDetailsModle modle) {
        mStateView.showContent();
        loadData(modle.getData());
    }

    @Override
    public void onError() {
        // Only the loading view is cleared, and the button keeps the disabled state set in
        // initView.
        mStateView.showContent();
    }

    private void loadData(ExamReadyDetailsModle.DataBean dataBean) {

        tvExamName.setText(dataBean.getName());
        timeLong=dataBean.getTimeLong();
        paperId=dataBean.getPaperId();
        // Integer division drops partial minutes: 3600 shows 60分钟, and 90 shows 1分钟.
        tvExamTime.setText(timeLong/60+"分钟");
        btnStart.setEnabled(true);
        tvExamNum.setText(dataBean.getPassMark()+"分(满分"+dataBean.getTotalScore()+"分)");
        // Avatar, work code, name and title come from the user info held by TokenUtils, not from
        // the exam details.
        UserInfoBean bean= TokenUtils.getUserInfo();
        ImageUtils.loadImageCir(context,bean.getAvatar(),ivHeader);
        String workNum=bean.getWorkcode();
        String name=bean.getLastname();
        String title=bean.getJobtitleMark();
        tvExamWork.setText(workNum);
        tvExamPerson.setText(name);
        tvExamTitle.setText(title);
    }
    private void loadDialog() {
        // The dialog is built once and reused, so repeated taps show the same instance with the
        // same callback.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
            dialogForBase.setMsg("确定开始考试吗？");
            dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
                @Override
                public void onClick() {
                    Bundle bundle = new Bundle();
                    // PAGER_TYPE 0 puts ExamStartActivity into timed exam mode, with its countdown
                    // and submit button.
                    bundle.putInt(ExamStartActivity.PAGER_TYPE,0);
                    bundle.putInt(ExamStartActivity.COUNT_TIME,timeLong);
                    bundle.putInt(ExamStartActivity.PAPER_ID,paperId);
                    OtherUtils.openActivity(context, ExamStartActivity.class,bundle);
                    // Finishing removes this screen, so closing the exam screen does not lead back
                    // to it.
                    ExamReadyActivity.this.finish();
                }
            });
        }
        dialogForBase.show();
    }
}
