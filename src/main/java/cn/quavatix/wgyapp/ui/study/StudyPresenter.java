/*
 * Requests one page of the study list from the API and reports the result to the view. A transport
 * failure becomes onError, and a response is passed on only when its code equals the success code.
 */
package cn.quavatix.wgyapp.ui.study;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;

import rx.Subscriber;

public class StudyPresenter extends BasePresenter<IStudyView> {
    public StudyPresenter(IStudyView mView) {
        super(mView);
    }

    public void getStudyList(int pId,int articleId) {
        addSubscription(mApiService.getStudyList(pId,articleId), new Subscriber<RespondStudyListEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondStudyListEntity data) {
                // A response with any other code reaches neither view callback.
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetStudyListSucce(data);
                }
            }
        });
    }
}
