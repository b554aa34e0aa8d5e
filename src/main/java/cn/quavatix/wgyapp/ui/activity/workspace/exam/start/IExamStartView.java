/*
 * Callbacks a presenter uses to hand exam details, answers and submit results back to the exam
 * screen, or to report a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import cn.quavatix.wgyapp.modle.ExamAnswerModle;
import cn.quavatix.wgyapp.modle.ExamCommitResultModle;
import cn.quavatix.wgyapp.modle.ExamDetailsModle;

public interface IExamStartView {
    void onGetExamDetailsSucce(ExamDetailsModle entity);
    void onGetExamAnswerSucce(ExamAnswerModle entity);
    void onCommitSucce(ExamCommitResultModle entity);
    void onError();
}
