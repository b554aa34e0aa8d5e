/*
 * Callbacks the presenter uses to deliver paged log results, table results or a request failure to
 * the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log;

import cn.quavatix.wgyapp.modle.GetGoodsLogModle;
import cn.quavatix.wgyapp.modle.GetGoodsTablesModle;

public interface IGetGoodsLogView {

    void onGetInfosSucce(GetGoodsLogModle logModle);
    void onGetInfosTableSucce(GetGoodsTablesModle tablesModle);
    void onError();

}
