/*
 * Callbacks that ReadLogPresenter uses to return a log page, or a failure, to the list screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import cn.quavatix.wgyapp.modle.WorkLogModle;

public interface IReadLogView{

    void onGetInfosSucce(WorkLogModle modle);

    void onError();
}
