package cn.quavatix.wgyapp.ui.news;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.NewsEntity;

/**
 * Callbacks of the group news list. onError carries no details.
 */
public interface IGroupNewsView {

    void onError();

    void onGetDataSucce(NewsEntity newsEntity);
}
