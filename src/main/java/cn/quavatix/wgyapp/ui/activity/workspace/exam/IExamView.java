/*
 * Callbacks through which the presenter hands a screen a paper reply, a result reply, or a
 * failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.modle.ExamResultModle;

public interface IExamView {
    void onGetExamResultSucce(ExamResultModle modle);

    void onGetPaperSucce(ExamPaperModle modle);

    void onError();
}
