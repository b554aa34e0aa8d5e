/*
 * View callbacks the tables presenter uses to report shelf loads, deletions and failures.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesInfosModle;

public interface ITablesView {
    void onGetInfosSucce(TablesInfosModle modle);
    void onDelSucce(BaseModle modle);
    void onError();
}
