/*
 * Callbacks the presenter uses to report a loaded contact or any failure.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.UserInfoEntity;

public interface IContactDetailsView {
    /**
     * 获取详情
     * */
    void onGetMsgSucce(UserInfoEntity userInfoEntity);

    //联网失败回调
    void onError();
}
