/*
 * Loads the milk gift list and submits a received-gift record through mApiService, sending each
 * outcome to an IMilkGetGiftView. Both methods pass an Observable and an anonymous rx Subscriber
 * to addSubscription from BasePresenter. A reply whose getEc() equals ConstantUrl.RESP_CODE_SUCCE
 * goes to the view's success callback, any other reply shows getEm() as a toast, and a thrown
 * error goes to onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.GotGiftForMilkBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkGetGiftModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class MilkGetGiftPresenter extends BasePresenter<IMilkGetGiftView> {

    public MilkGetGiftPresenter(IMilkGetGiftView mView) {
        super(mView);
    }

    public void getGiftListForMilk() {
        addSubscription(mApiService.getGiftListForMilk(), new Subscriber<MilkGetGiftModle>() {

            // onCompleted is left empty; every outcome is handled in onNext or onError.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                mView.onError();
            }

            @Override
            public void onNext(MilkGetGiftModle bean) {
                if (bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(bean);
                }else {
                    // For a rejected list reply only the toast appears; the view's onError is not
                    // called on this path.
                    ToastUtils.show(bean.getEm());
                }
            }
        });
    }

    public void commitGotMilkInfos(GotGiftForMilkBean infos) {
        addSubscription(mApiService.commitGotGiftMilkInfos(infos), new Subscriber<BaseModle>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                mView.onError();
            }

            @Override
            public void onNext(BaseModle bean) {
                if (bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(bean);
                } else {
                    ToastUtils.show(bean.getEm());
                    // A rejected commit shows the toast and also calls onError.
                    mView.onError();
                }
            }
        });
    }
}
