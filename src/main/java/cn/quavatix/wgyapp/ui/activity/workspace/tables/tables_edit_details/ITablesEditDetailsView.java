/*
 * Callbacks the shelf-edit presenter uses for the detail table, completing the adjustment,
 * single-item goods details, and failures.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import cn.quavatix.wgyapp.modle.TablesEditCompleteModle;
import cn.quavatix.wgyapp.modle.TablesEditDetailsModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;

public interface ITablesEditDetailsView {
    void onError();

    void onGetInfosSucce(TablesEditDetailsModle modle);

    void onCompleteSucce(TablesEditCompleteModle modle);

    void onGetGoodsInfosSucce(TablesGoodsDetailsModle modle);
}
