/*
 * Callbacks from the home presenter: one for the banner list and one for the recommended
 * headlines, each carrying the full response entity.
 */
package cn.quavatix.wgyapp.ui.mainPage.home;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBannersEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsRecommendEntity;

public interface IHomeView {

    public void onError();

    public void onGetBanner(RespondBannersEntity entity);

    public void onGetNewsSucce(RespondHeadlineNewsRecommendEntity entity);
}
