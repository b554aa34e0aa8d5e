/*
 * Requests one page of group news from the shared API service and passes the reply to
 * IGroupNewsView.onGetDataSucce when its ec equals ConstantUrl.RESP_CODE_SUCCE.
 */
package cn.quavatix.wgyapp.ui.news;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;

import rx.Subscriber;

/**
 * Loads the group news one page at a time.
 */
public class GroupNewsPresenter extends BasePresenter<IGroupNewsView> {

    public GroupNewsPresenter(IGroupNewsView mView) {
        super(mView);
    }

    /**
     * page starts at 1.
     */
    public void getGroupNews(int page) {
        addSubscription(mApiService.getGroupNews(page), new Subscriber<NewsEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(NewsEntity entity) {
                // Any other code, like a stream error, ends in onError, so the view shows both
                // cases the same way.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetDataSucce(entity);
                } else {
                    mView.onError();
                }
            }
        });
    }
}
