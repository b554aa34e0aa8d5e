/*
 * Sends the month and day summary requests through the base presenter's API service and reports
 * back to the view. A response whose ec equals the success code goes to the matching success
 * callback. Any other ec only shows its em text as a toast, and a transport error shows the
 * exception message and calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.SumLogDayModle;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class SumLogPresenter extends BasePresenter<ISumLogView> {

    public SumLogPresenter(ISumLogView iSumLogView) {
        super(iSumLogView);
    }

    /**
     * 按月汇总
     */
    public void sumLogMonth(String ym) {
        addSubscription(mApiService.sumLogMonth(ym), new Subscriber<SumLogMonthModle>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(SumLogMonthModle modle) {
                // A non-success code reaches no view callback; only the toast is shown.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetLogMonthSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * Follows the same flow as sumLogMonth for a single day, and ymd is passed to the API as
     * given.
     */
    public void sumLogDay(String ymd) {
        addSubscription(mApiService.sumLogDay(ymd), new Subscriber<SumLogDayModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(SumLogDayModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetLogDaySucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
