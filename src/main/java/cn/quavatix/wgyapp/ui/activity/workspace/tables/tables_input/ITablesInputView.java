/*
 * Callbacks through which the presenter hands the screen a fetched goods record, a successful
 * commit, or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;

public interface ITablesInputView {
    void onGetInfosSucce(TablesGoodsDetailsModle modle);

    void onCommitSucce(BaseModle modle);
    void onError();
}
