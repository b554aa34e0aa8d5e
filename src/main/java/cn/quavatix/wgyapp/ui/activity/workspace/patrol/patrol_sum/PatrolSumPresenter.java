/*
 * Requests the patrol summary for the two strings it is given, which the activity fills with a
 * year and a month, and reports the outcome to IPatrolSumView. A success code in the body leads to
 * onGetInfosSucce. Any other code toasts the server's message and calls onError, and a failed
 * request calls onError as well.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.PatrolSumModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class PatrolSumPresenter extends BasePresenter<IPatrolSumView> {

    public PatrolSumPresenter(IPatrolSumView view) {
        super(view);
    }

    public void getPatrolInfos(String startTime, String endTime) {

        addSubscription(mApiService.getPatrolSum(startTime, endTime), new Subscriber<PatrolSumModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PatrolSumModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }

            }
        });
    }
}
