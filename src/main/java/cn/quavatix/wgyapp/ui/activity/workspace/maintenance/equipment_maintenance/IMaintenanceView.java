/*
 * Callbacks through which MaintenancePresenter delivers department lists, scanned assets,
 * maintenance pages and list failures; the activity and the fragment each act on only some of
 * them.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMaintainListEntity;
import cn.quavatix.wgyapp.modle.AssetModle;

public interface IMaintenanceView {
    void onGetDepartListSucce(RespondDepartListEntity entity);

    void onGetAssetSucce(AssetModle modle);

    void onError();

    void onGetMaintainListSucce(RespondMaintainListEntity entity);
}
