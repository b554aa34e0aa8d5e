/*
 * View contract the maintenance details presenter calls with the fetched log list or on failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details;

import cn.quavatix.wgyapp.modle.MaintainLogsListModle;

public interface IMaintenanceDetailsView {
    void onGetMaintainLogsSucce(MaintainLogsListModle modle);

    void onError();
}
