/*
 * Fetches one exam's ready-screen details and routes the outcome to IExamReadyView. Success-coded
 * responses go to onGetExamReadySucce, other codes only show the server's message, and transport
 * failures call onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.ready;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ExamReadyDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ExamReadyPresenter extends BasePresenter<IExamReadyView> {


    public ExamReadyPresenter(IExamReadyView view) {
        super(view);
    }

    public void getExamReadyDetails(String id){
        addSubscription(mApiService.getExamReadyDetails(id),new Subscriber<ExamReadyDetailsModle>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ExamReadyDetailsModle modle) {
                // On a non-success code the view gets no callback, so nothing in it changes and
                // only the em text is toasted.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetExamReadySucce(modle);
                }else{
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
