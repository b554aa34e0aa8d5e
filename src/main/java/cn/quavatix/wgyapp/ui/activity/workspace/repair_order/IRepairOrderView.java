/*
 * Callbacks RepairOrderPresenter makes on its view: one per successful request type, plus onError
 * for failed requests.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.modle.RepairPersonModle;

public interface IRepairOrderView {
    void onGetInfosSucce(RepairOrderListModle modle);

    void onGetPersonSucce(RepairPersonModle modle);

    void onSwitchPersonSucce(BaseModle modle);

    void onError();
}
