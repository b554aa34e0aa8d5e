/*
 * Callbacks through which the presenter delivers a staff suggestion list result or a failure to
 * the screen.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;

public interface IWorkStaffListView {
    void onGetInfosSucce(RespondStaffSuggestionListEntity entity);
    void onError();
}
