/*
 * Callback contract through which the presenter reports a patrol submit result to its screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add;

import cn.quavatix.wgyapp.modle.BaseModle;

public interface IPatrolAddView {

    public void onGetInfosSucce(BaseModle bean);

    public void onError();
}
