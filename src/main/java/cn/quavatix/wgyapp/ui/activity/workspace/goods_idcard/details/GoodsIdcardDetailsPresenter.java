/*
 * Sends the certificate-details request through mApiService, registers it with addSubscription,
 * and reports the result to the view. A transport or parsing failure reaches onError and calls the
 * view's onError with no toast. A delivered response is checked in onNext. onCompleted does
 * nothing.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GoodsIdcardDetailsPresenter extends BasePresenter<IGoodsIdcardDetailsView> {
    public GoodsIdcardDetailsPresenter(IGoodsIdcardDetailsView mView) {
        super(mView);
    }

    /**
     * scanCode and selectId are forwarded unchanged as the two request arguments.
     */
    public void getGoodsIdcardDetailsInfos(String scanCode,String selectId) {
        addSubscription(mApiService.getGoodsIdcardDetails(scanCode,selectId), new Subscriber<GoodsIdcardDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GoodsIdcardDetailsModle modle) {
                // Only ec 200 reaches onGetInfosSucce; any other code toasts em and reaches the
                // view's onError.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                }else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
