/*
 * Callbacks that SumLogPresenter uses to hand month or day summaries, or a failure, back to a
 * view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import cn.quavatix.wgyapp.modle.SumLogDayModle;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;

public interface ISumLogView {
    void onGetLogMonthSucce(SumLogMonthModle modle);

    void onGetLogDaySucce(SumLogDayModle modle);

    void onError();
}
