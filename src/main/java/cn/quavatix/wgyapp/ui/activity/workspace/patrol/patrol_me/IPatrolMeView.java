/*
 * Callbacks through which PatrolMePresenter reports a loaded list or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

import cn.quavatix.wgyapp.modle.PatrolMeModle;

public interface IPatrolMeView {
    void onGetInfosSucce(PatrolMeModle patrolMeModle);

    void onError();
}
