/*
 * Requests the meal QR code through the shared API service and passes the outcome to the view:
 * request failures go to onError, and every parsed response goes to onGetInfosSucce.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.EatModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class EatPresenter extends BasePresenter<IEatView> {
    public EatPresenter(IEatView iEatView) {
        super(iEatView);
    }

    public void getEatQr() {
        addSubscription(mApiService.getEatQr(), new Subscriber<EatModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(EatModle eatModle) {
                // The view gets the model before the ec check, so a non-success response still
                // reaches it and also shows em as a toast.
                mView.onGetInfosSucce(eatModle);
                if (eatModle.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(eatModle.getEm());
                }
            }
        });
    }
}
