/*
 * Callbacks through which the study presenter gives its view either a successful list or a
 * failure.
 */
package cn.quavatix.wgyapp.ui.study;

import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyListEntity;

public interface IStudyView {
    void onGetStudyListSucce(RespondStudyListEntity data);

    void onError();
}
