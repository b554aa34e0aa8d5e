/*
 * Callbacks the presenter uses to deliver shelf-life records or report a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log;

import cn.quavatix.wgyapp.modle.BaozhiqiModle;

public interface IClearLogView {
    void onGetInfosSucce(BaozhiqiModle modle);
    void onError();

}
