/*
 * Loads patrol lists for FragmentPatrolMe and reports the result through IPatrolMeView. Each
 * method subscribes to one API call via addSubscription, passing identity, which is the fragment's
 * tab index. getPatrolInfos uses getPatrolList, and getPatrolInfosForMe uses getPatrolListForMe.
 * Both treat the response the same way, and onCompleted does nothing.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.PatrolMeModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class PatrolMePresenter extends BasePresenter<IPatrolMeView> {
    public PatrolMePresenter(IPatrolMeView view) {
        super(view);
    }

    /**
     * Used when pagerType is 1. identity is the tab index, 1 to 3, taken from the fragment's
     * arguments.
     */
    public void getPatrolInfos(int identity) {
        addSubscription(mApiService.getPatrolList(identity), new Subscriber<PatrolMeModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request calls onError without a toast, unlike a response whose code is
                // not the success code.
                mView.onError();
            }

            @Override
            public void onNext(PatrolMeModle patrolMeModle) {
                // Only ec 200 reaches onGetInfosSucce. Any other code shows em as a toast and
                // calls onError.
                if (patrolMeModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(patrolMeModle);
                } else {
                    ToastUtils.show(patrolMeModle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * Used for any pagerType other than 1. It handles the response the same way as getPatrolInfos.
     */
    public void getPatrolInfosForMe(int identity) {
        addSubscription(mApiService.getPatrolListForMe(identity), new Subscriber<PatrolMeModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PatrolMeModle patrolMeModle) {
                // Same success check as getPatrolInfos: only RESP_CODE_SUCCE fills the list, and
                // any other code toasts em and calls onError.
                if (patrolMeModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(patrolMeModle);
                } else {
                    ToastUtils.show(patrolMeModle.getEm());
                    mView.onError();
                }
            }
        });
    }

}
