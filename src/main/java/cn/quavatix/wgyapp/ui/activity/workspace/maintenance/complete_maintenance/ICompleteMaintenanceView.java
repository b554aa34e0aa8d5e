/*
 * Callback contract a maintenance-completion screen implements to receive loaded maintenance logs,
 * the outcome of committing them, and failures.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;

public interface ICompleteMaintenanceView {
    void onGetMaintainLogsSucce(MaintainLogsListModle bean);
    void CommitMaintainLogsList(BaseModle bean);
    void onError();

}
