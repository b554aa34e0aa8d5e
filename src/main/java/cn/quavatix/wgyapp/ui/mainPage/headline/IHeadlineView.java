/*
 * Callbacks the headline presenter uses to hand results back to its screen.
 */
package cn.quavatix.wgyapp.ui.mainPage.headline;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;

public interface IHeadlineView {

    public void onError();

    public void onGetNewsSucce(RespondHeadlineNewsEntity entity);

}
