package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairDetailsModle;

/**
 * Callbacks of the repair order detail screen: the order's details, and the result of finishing
 * it.
 */
public interface IRepairOkView {
    void onRepairDetailsSucce(RepairDetailsModle modle);

    void onRepairOkSucce(BaseModle modle);

    void onError();
}
