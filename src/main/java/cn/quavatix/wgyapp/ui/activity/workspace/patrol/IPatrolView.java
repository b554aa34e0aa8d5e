/*
 * Callbacks through which the patrol presenter hands the record list, the department list and the
 * type list to the screen, plus one shared error callback.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.modle.PatrolListModle;
import cn.quavatix.wgyapp.modle.PatrolSumTypeModle;

public interface IPatrolView {

    void onGetInfosSucce(PatrolListModle mList);

    void onGetDeptListSucce(RespondComplainableDepartmentsEntity data);

    void onGetTypeListSucce(PatrolSumTypeModle data);

    void onError();
}
