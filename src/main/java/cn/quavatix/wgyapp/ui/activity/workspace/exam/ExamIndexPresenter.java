/*
 * Fetches exam papers and exam results from the API service and passes each reply to the IExamView
 * given at construction. Both calls follow one pattern: a reply whose ec equals the success code
 * goes to the view's success callback, any other code shows em as a toast and calls onError, and a
 * transport failure calls onError without a toast. Both fragments use this presenter class, and
 * each calls only the request it needs.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.modle.ExamResultModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ExamIndexPresenter extends BasePresenter<IExamView> {
    public ExamIndexPresenter(IExamView view) {
        super(view);
    }

    public void getExamResult() {
        addSubscription(mApiService.getExamResult(), new Subscriber<ExamResultModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures that never produce a reply skip the toast; the view only resets its
                // loading and refresh state.
                mView.onError();
            }

            @Override
            public void onNext(ExamResultModle examResultModle) {
                // An ec of 200 means success. Any other code shows em as a toast and reaches the
                // view's onError.
                if (examResultModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetExamResultSucce(examResultModle);
                } else {
                    ToastUtils.show(examResultModle.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void getPaperInfos() {
        addSubscription(mApiService.getPaperInfos(), new Subscriber<ExamPaperModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ExamPaperModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    // Same success test as the results call; the view gets the whole model and
                    // reads the list itself.
                    mView.onGetPaperSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }

            }
        });
    }
}
