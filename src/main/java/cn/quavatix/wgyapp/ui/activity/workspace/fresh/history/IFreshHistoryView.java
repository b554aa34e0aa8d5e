/*
 * Callbacks through which FreshHistoryPresenter delivers the history list or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history;

import cn.quavatix.wgyapp.modle.FreshHistoryListModle;

public interface IFreshHistoryView {

    void onGetInfosSucce(FreshHistoryListModle modle);

    void onError();
}
