/*
 * Callback contract through which the presenter returns repair statistics, or a failure, to its
 * screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum;

import cn.quavatix.wgyapp.modle.RepairSumModle;

public interface IRepairSumView {
    void onGetInfosSucce(RepairSumModle modle);

    void onError();
}
