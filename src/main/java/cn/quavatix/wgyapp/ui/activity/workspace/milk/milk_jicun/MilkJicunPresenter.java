/*
 * Loads two lists for the view over the shared API service: a paged list for a phone number and a
 * child list for a material and user phone. Each request goes through addSubscription with its own
 * Subscriber. A response whose code equals ConstantUrl.RESP_CODE_SUCCE is passed to its own
 * success callback. Any other code, or a stream error, ends in the same mView.onError(), so the
 * view cannot tell which request failed.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.MilkJicunListChildModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class MilkJicunPresenter extends BasePresenter<IMilkJicunView> {
    public MilkJicunPresenter(IMilkJicunView mView) {
        super(mView);
    }

    public void getJicunListForMilk(String phone, int page) {
        // The page number travels as a decimal string, so page 3 is sent as "3".
        addSubscription(mApiService.getJicunListForMilk(phone, page + ""), new Subscriber<MilkJicunListModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(MilkJicunListModle milkJicunListModle) {
                // A reply that arrives but carries a failure code first toasts the server message
                // from getEm(), then reports failure like a transport error.
                if (milkJicunListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(milkJicunListModle);
                } else {
                    ToastUtils.show(milkJicunListModle.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void getJicunListChild(String materialId, String userPhone) {
        // Unlike the paged call, this one takes no page argument and forwards both strings as
        // given.
        addSubscription(mApiService.getJicunListChild(materialId, userPhone), new Subscriber<MilkJicunListChildModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(MilkJicunListChildModle milkJicunListChildModle) {
                // The same success check as the paged call, but success goes to
                // onGetInfosChildSucce instead.
                if (milkJicunListChildModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosChildSucce(milkJicunListChildModle);
                } else {
                    ToastUtils.show(milkJicunListChildModle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
