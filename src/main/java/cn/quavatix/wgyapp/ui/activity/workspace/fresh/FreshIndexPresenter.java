/*
 * Runs the two fresh-goods API calls, barcode lookup and order save, and turns each response into
 * a view callback. A success code passes the response to the view. Any other code shows the
 * server's em message as a toast, and a stream error calls the view's onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.FreshGoodsInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class FreshIndexPresenter extends BasePresenter<IFreshIndexView> {

    public FreshIndexPresenter(IFreshIndexView view) {
        super(view);
    }

    public void getGoodsInfos(String code) {
        addSubscription(mApiService.getFreshInfos( code), new Subscriber<FreshGoodsInfosModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(FreshGoodsInfosModle o) {
                if (o.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(o);
                } else {
                    ToastUtils.show(o.getEm());
                }

            }
        });
    }
    public void commitInfos(String code, String size) {
        // code and size go to the service as the unparsed strings the user typed.
        addSubscription(mApiService.saveFreshInfos( code, size), new Subscriber<BaseModle>() {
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
                    mView.onSaveSucce(baseModle);
                } else {
                    // A failed save notifies the view through onError first and then shows the
                    // server's em text.
                    mView.onError();
                    ToastUtils.show(baseModle.getEm());
                }

            }
        });
    }
}
