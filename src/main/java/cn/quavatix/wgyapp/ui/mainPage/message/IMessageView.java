/*
 * Callbacks a message screen receives: one for failure and one for each of two list responses,
 * unread and detail.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageUnreadListEntity;

public interface IMessageView {

    void onError();
	
    void onGetMsgListSucce(RespondMassageUnreadListEntity respondMassageUnreadListEntity);

    void onGetMsgDetailsListSucce(RespondMassageDetailListEntity respondMassageListEntity);
}
