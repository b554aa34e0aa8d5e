/*
 * Results the presenter sends back to the view: a committed log, fetched log entries, and an error
 * hook.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.write_log;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.LogWriteCacheModle;

public interface IWriteLogView {

     void onError();

    void onCommitSucce(BaseModle baseModle);

    void onGetInfosSucce(LogWriteCacheModle logWriteCacheModle);

}
