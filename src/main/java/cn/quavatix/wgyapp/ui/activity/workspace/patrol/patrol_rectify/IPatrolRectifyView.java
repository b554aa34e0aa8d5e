/*
 * Callbacks through which the presenter reports whether a rectify submission succeeded or failed.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify;

import cn.quavatix.wgyapp.modle.BaseModle;

public interface IPatrolRectifyView {
    void onRectifySucce(BaseModle modle);

    void onError();
}
