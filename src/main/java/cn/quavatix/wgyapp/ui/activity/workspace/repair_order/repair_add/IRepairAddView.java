package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairAssetsDetailModle;
import cn.quavatix.wgyapp.modle.RepairInfosModle;

/**
 * Presenter callbacks of the new repair order screen. The success methods run only when the
 * reply's ec is 200.
 */
public interface IRepairAddView {
    void onGetClassSucce(RepairInfosModle modle);

    void onGetAssetsSucce(RepairAssetsDetailModle modle);

    void onSendSucce(BaseModle modle);

    void onError();
}
