package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log;

import cn.quavatix.wgyapp.modle.PatrolDetailsModle;

/**
 * Callbacks the rectify-log screen receives from PatrolLogPresenter once a detail request
 * finishes.
 */
public interface IPatrolLogView {
    /**
     * Called only when the server answers with ec 200, so the model's data can be read straight
     * away.
     */
    void onGetInfosSucce(PatrolDetailsModle modle);

    /**
     * Called when the request fails, and after the toast for a non-200 answer.
     */
    void onError();
}
