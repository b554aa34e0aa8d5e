/*
 * Runs the two meal signup requests and routes each result to IEatSignView. getEatSignup sends the
 * given option and passes every parsed response to onGetInfosSucce, adding a toast when ec is not
 * the success code. getEatList passes only success responses on and treats the rest like a
 * failure. Request errors from either call go to onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.EatListModle;
import cn.quavatix.wgyapp.modle.EatSignupModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class EatSignPresenter extends BasePresenter<IEatSignView> {
    public EatSignPresenter(IEatSignView iEatSignView) {
        super(iEatSignView);
    }

    /**
     * option is sent as given; the signup screen passes "apply" or "cancel".
     */
    public void getEatSignup(String option) {
        addSubscription(mApiService.getEatSignup(option), new Subscriber<EatSignupModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(EatSignupModle eatSignupModle) {
                // Forwarded before the ec check, so the screen can read applyStatus from any
                // response that carries data.
                mView.onGetInfosSucce(eatSignupModle);
                if (eatSignupModle.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(eatSignupModle.getEm());
                }
            }
        });
    }

    public void getEatList() {
        addSubscription(mApiService.getEatList(), new Subscriber<EatListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(EatListModle eatListModle) {
                // A list response with any other ec shows a toast and reaches the view's onError,
                // which clears the loading state.
                if (eatListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetListSucce(eatListModle);
                } else {
                    ToastUtils.show(eatListModle.getEm());
                    mView.onError();
                }
            }
        });
    }

}
