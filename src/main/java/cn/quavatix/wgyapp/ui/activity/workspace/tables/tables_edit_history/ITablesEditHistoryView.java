/*
 * Callbacks the history presenter uses to deliver a loaded page or to signal failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import cn.quavatix.wgyapp.modle.TablesEditHistoryModle;

public interface ITablesEditHistoryView {

    void onGetInfosSucce(TablesEditHistoryModle modle);

    void onError();
}
