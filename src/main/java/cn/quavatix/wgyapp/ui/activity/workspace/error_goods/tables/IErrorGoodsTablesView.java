/*
 * Callbacks through which the presenter hands a report or a failure back.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables;

import cn.quavatix.wgyapp.modle.ErrorGoodsTablesModle;

public interface IErrorGoodsTablesView {
    void onGetInfosSucce(ErrorGoodsTablesModle modle);

    void onError();
}
