/*
 * Callbacks through which PatrolSumPresenter hands the patrol summary back.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum;

import cn.quavatix.wgyapp.modle.PatrolSumModle;

public interface IPatrolSumView {
    void onGetInfosSucce(PatrolSumModle modle);

    void onError();
}
