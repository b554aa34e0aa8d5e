/*
 * Callbacks through which ClearDetailsPresenter reports a clear request's outcome.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details;

import cn.quavatix.wgyapp.modle.BaseModle;

public interface IClearDetailsView {
    void onGetInfosSucce(BaseModle data);

    void onError();
}
