/*
 * Wraps two message requests of the shared API service in subscriptions added through
 * BasePresenter and routes each result to IMessageView. A reply counts as success only when its ec
 * equals ConstantUrl.RESP_CODE_SUCCE. Any other code and any stream error both end in
 * mView.onError(), which carries no details.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;

import rx.Subscriber;

/**
 * Loads the message categories with their unread counts, and the messages of one category.
 */
public class MsgPresenter extends BasePresenter<IMessageView> {

    public MsgPresenter(IMessageView mView) {
        super(mView);
    }

    /**
     * One row per message category, each with its unread count.
     */
    public void getMsgList() {
        // onCompleted has no work; each result is handled in onNext.
        addSubscription(mApiService.getMessageList(), new Subscriber<RespondMassageUnreadListEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondMassageUnreadListEntity entity) {
                // A non-success code is reported the same way as a network error, so the view
                // cannot tell them apart.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetMsgListSucce(entity);
                } else {
                    mView.onError();
                }
            }
        });
    }

    /**
     * type names the category, e.g. "news" or "opinion".
     */
    public void getMsgDetailList(String type) {
        addSubscription(mApiService.getMsgDetailList(type), new Subscriber<RespondMassageDetailListEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondMassageDetailListEntity entity) {
                // Same success rule as getMsgList, forwarding to the details callback instead.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetMsgDetailsListSucce(entity);
                } else {
                    mView.onError();
                }
            }
        });
    }
}
