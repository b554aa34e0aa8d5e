/*
 * Loads goods information for a customer phone and submits a milk sale form, passing each server
 * reply to the view. Both requests go through addSubscription with a subscriber whose onCompleted
 * does nothing, so the view hears only from onNext or onError. A reply whose ec equals
 * RESP_CODE_SUCCE goes to the matching success callback. Any other code toasts em and calls
 * onError, and so does a transport failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class MilkSellAddPresenter extends BasePresenter<IMilkSellAddView> {


    public MilkSellAddPresenter(IMilkSellAddView mView) {
        super(mView);
    }

    public void getGoodsInfos(String phone) {
        Observable<ErrorGoodsInfosModle> observable = mApiService.getGoodsInfosDiff(phone);
        addSubscription(observable, new Subscriber<ErrorGoodsInfosModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ErrorGoodsInfosModle informationModle) {
                // Success is decided by ec alone; em is shown only on the failure branch.
                if (informationModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(informationModle);
                } else {
                    ToastUtils.show(informationModle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * postMap is passed to addSellForMilk exactly as the caller built it; no fields are added or
     * checked here.
     */
    public void addSellForMilk(Map<String, String> postMap) {
        Observable<BaseModle> observable = mApiService.addSellForMilk(postMap);
        addSubscription(observable, new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();

            }

            @Override
            public void onNext(BaseModle informationModle) {
                if (informationModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(informationModle);
                } else {
                    mView.onError();
                    ToastUtils.show(informationModle.getEm());
                }

            }
        });

    }
}
