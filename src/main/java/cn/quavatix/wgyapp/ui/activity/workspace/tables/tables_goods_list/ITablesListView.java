/*
 * Callbacks the presenter uses to hand the screen a goods lookup result or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list;

import cn.quavatix.wgyapp.modle.TablesGoodsListModle;

public interface ITablesListView {
    void onGetInfosSucce(TablesGoodsListModle tablesGoodsListModle);
    void onError();
}
