/*
 * Issues the two feedback requests through the shared mApiService and addSubscription, and reports
 * results to an IFeedBackView. The list request is success only when ec equals RESP_CODE_SUCCE.
 * The vote request calls back only on that code. On any other code or a thrown error it makes no
 * view call, so the activity neither reloads nor hears of the failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestGoodsOrBadEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackListEntity;
import cn.quavatix.wgyapp.modle.BaseModle;

import rx.Subscriber;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {

    public FeedBackPresenter(IFeedBackView iView) {
        super(iView);
    }

    /**
     * 获取所有反馈列表
     */
    public void getFeedBackList() {
        addSubscription(mApiService.getFeedBackList(), new Subscriber<RespondFeedbackListEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondFeedbackListEntity workBean) {
                // Only ec 200 reaches onGetFeedBackListSucce. Other codes and failures reach the
                // view's onError.
                if (workBean.getEc()==ConstantUrl.RESP_CODE_SUCCE)
                mView.onGetFeedBackListSucce(workBean);
                else
                mView.onError();
            }
        });
    }

    /**
     * 对反馈点赞或踩
     */
    public void setGoodsOrBad(RequestGoodsOrBadEntity entity) {
        addSubscription(mApiService.setGoodsOrBad(entity), new Subscriber<BaseModle>() {
            @Override
            public void onNext(BaseModle modle) {
                // Any other ec is dropped without a view call.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE)
                    mView.onSetGoodsOrBadSucce(modle);
            }

            @Override
            public void onCompleted() {

            }

            // Vote failures are not passed on; the view's onError is used only by the list
            // request.
            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
