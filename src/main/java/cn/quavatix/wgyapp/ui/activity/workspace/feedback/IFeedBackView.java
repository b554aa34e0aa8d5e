/*
 * Callbacks FeedBackActivity receives from FeedBackPresenter: the fetched list, a confirmed vote,
 * or a failed list load.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondFeedbackListEntity;
import cn.quavatix.wgyapp.modle.BaseModle;

public interface IFeedBackView {

    void onGetFeedBackListSucce(RespondFeedbackListEntity entity);//获取反馈列表成功

    void onSetGoodsOrBadSucce(BaseModle modle);//点赞或踩成功

    void onError();
}
