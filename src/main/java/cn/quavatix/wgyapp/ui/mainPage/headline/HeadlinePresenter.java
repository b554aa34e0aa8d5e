/*
 * Requests one page of headline news for a given cursor and passes successful responses to the
 * view.
 */
package cn.quavatix.wgyapp.ui.mainPage.headline;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;

import rx.Subscriber;

public class HeadlinePresenter extends BasePresenter<IHeadlineView> {

    public HeadlinePresenter(IHeadlineView mView) {
        super(mView);
    }

    public void getHeadlineNews(int newsId) {
        addSubscription(mApiService.getHeadlineNews(newsId), new Subscriber<RespondHeadlineNewsEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RespondHeadlineNewsEntity entity) {
                // Only responses whose code equals the success code reach the view; other codes
                // produce no view callback, and neither do errors or completion.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetNewsSucce(entity);
                }
            }
        });
    }
}
