/*
 * Callbacks the presenter uses to report a failed or successful query.
 */
package cn.quavatix.wgyapp.ui.allot;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondAllotEntity;

public interface IEditGoodsSelectView {

    void onError();

    void onGetInfosSucce(RespondAllotEntity data);
}
