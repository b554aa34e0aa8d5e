/*
 * Callbacks through which the patrol-record details screen receives its loaded log, audit results,
 * review-date result and failures.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;

/**
 * 描述：巡场记录详情
 */
public interface IPatrolDetailsView {
    void onGetInfosSucce(PatrolDetailsModle modle);

    void onAuditSucce(BaseModle modle);

    void onAuditTimeSucce(BaseModle modle);

    void onError();
}
