/*
 * Fetches a customer's stored milk-powder list and submits the quantities taken from it, passing
 * each server reply to an IMilkGetView. Both requests use addSubscription with subscribers that
 * ignore onCompleted, so the view learns the outcome from onNext or onError alone. A success code
 * calls onGetInfosSucce or onCommitSucce. Any other code toasts em first and then calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.GotMilkBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Observable;
import rx.Subscriber;

public class MilkGetPresenter extends BasePresenter<IMilkGetView> {
    public MilkGetPresenter(IMilkGetView mView) {
        super(mView);
    }

    /**
     * The page number is sent as a string. A non-200 code toasts the server message, then calls
     * onError so the view leaves its loading state.
     */
    public void getJicunListForMilk(String phone, int page) {
        Observable<MilkJicunListModle> observable = mApiService.getJicunListForMilk(phone, "" + page);
        addSubscription(observable, new Subscriber<MilkJicunListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport failure shows no message; the view only leaves its loading state.
                mView.onError();
            }

            @Override
            public void onNext(MilkJicunListModle milkModle) {

                if (milkModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(milkModle);
                } else {
                    ToastUtils.show(milkModle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * The bean is sent unchanged; refreshing the list after a success is left to the view's
     * onCommitSucce.
     */
    public void commitGotMilkInfos(GotMilkBean gotMilkBean) {
        Observable<BaseModle> observable = mApiService.commitGotMilkInfos(gotMilkBean);
        addSubscription(observable, new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(baseModle);
                } else {
                    ToastUtils.show(baseModle.getEm());
                    mView.onError();
                }

            }
        });
    }


}
