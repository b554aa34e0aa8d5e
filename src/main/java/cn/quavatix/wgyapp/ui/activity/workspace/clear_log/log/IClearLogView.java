/*
 * Callbacks through which ClearLogListPresenter delivers the fetched list or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log;

import cn.quavatix.wgyapp.modle.ClearLogListModle;

public interface IClearLogView {
    void onGetInfosSucce(ClearLogListModle data);

    void onError();
}
