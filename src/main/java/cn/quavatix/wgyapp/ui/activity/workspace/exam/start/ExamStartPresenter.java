/*
 * Issues the exam screen's three requests and maps each outcome onto IExamStartView. Each
 * subscriber has the same shape: a transport error calls the view's single onError and toasts a
 * network message, a success code goes to that request's own success callback, and any other code
 * only toasts the server's em text. Because onError is shared, the view cannot tell a failed
 * submission from a failed load.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.ExamCommitBean;
import cn.quavatix.wgyapp.modle.ExamAnswerModle;
import cn.quavatix.wgyapp.modle.ExamCommitResultModle;
import cn.quavatix.wgyapp.modle.ExamDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Requests for the exam screen: loading the paper, loading it with answers, and submitting
 * results. Only responses with ec 200 reach the view; a failed request calls its onError.
 */
public class ExamStartPresenter extends BasePresenter<IExamStartView> {


    public ExamStartPresenter(IExamStartView view) {
        super(view);
    }
    /**
     * The bean carries the paper id and one answer per question, built by
     * ExamStartActivity.commitResult.
     */
    public void commitExamResult(ExamCommitBean bean){
        addSubscription(mApiService.commitExamResult(bean),new Subscriber<ExamCommitResultModle>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onError runs before the toast; the activity uses it to clear isCommitting, so a
                // retry is possible.
                mView.onError();
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onNext(ExamCommitResultModle modle) {
                // A success code goes to onCommitSucce; any other code reaches neither view
                // callback and only shows the message.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){//提交成功
                    mView.onCommitSucce(modle);
                }else{
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * Used in exam mode; the question list arrives through onGetExamDetailsSucce.
     */
    public void getPaperDetailsInfos(String id){
        addSubscription(mApiService.getExamDetails(id),new Subscriber<ExamDetailsModle>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onNext(ExamDetailsModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetExamDetailsSucce(modle);
                }else{
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
    /**
     * Used when pagerType is 1; onGetExamAnswerSucce feeds the same page-building path as the exam
     * paper.
     */
    public void getPaperAnswerInfos(String id){
        addSubscription(mApiService.getExamAnswer(id),new Subscriber<ExamAnswerModle>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onNext(ExamAnswerModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetExamAnswerSucce(modle);
                }else{
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
