/*
 * Issues the two home-page requests, banners and recommended headlines, each as its own
 * subscription. It passes each successful response to the matching view callback. The two requests
 * are independent, so either response may arrive first, and the view must handle them in any
 * order.
 */
package cn.quavatix.wgyapp.ui.mainPage.home;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;

import rx.Subscriber;

public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(IHomeView mView) {
        super(mView);
    }

    public void getBanners() {
        addSubscription(mApiService.getBanners(), new Subscriber<RespondBannersEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RespondBannersEntity entity) {
                // Forwards only responses carrying the success code; errors and other codes end
                // without any view callback.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetBanner(entity);
                }
            }
        });
    }

    public void getHeadlineNewsRecommend() {
        addSubscription(mApiService.getHeadlineNewsRecommend(), new Subscriber<RespondHeadlineNewsRecommendEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RespondHeadlineNewsRecommendEntity entity) {
                // Applies the same filter as for banners, delivering the recommended news list to
                // the view.
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetNewsSucce(entity);
                }
            }
        });
    }
}
