/*
 * Callbacks that ExamReadyPresenter uses to report the outcome of the ready-screen details
 * request.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.ready;

import cn.quavatix.wgyapp.modle.ExamReadyDetailsModle;

public interface IExamReadyView {
    void onGetExamReadySucce(ExamReadyDetailsModle modle);
    void onError();
}
