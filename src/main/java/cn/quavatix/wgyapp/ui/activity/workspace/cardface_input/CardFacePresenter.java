/*
 * Runs the two network calls behind CardFaceInputActivity and reports back through ICardFaceView.
 * getGoodsInfos looks up goods by barcode and store code, and commitGoodsInfos posts a field map.
 * Both pass an observable from mApiService and an RxJava Subscriber to addSubscription. A reply
 * succeeds only when its code equals ConstantUrl.RESP_CODE_SUCCE. Otherwise the server message is
 * toasted and the view gets no callback.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardFaceInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class CardFacePresenter extends BasePresenter<ICardFaceView> {
    public CardFacePresenter(ICardFaceView view) {
        super(view);
    }

    public void getGoodsInfos(String barCode, String storeCode) {
        addSubscription(mApiService.cardFaceInput(barCode, storeCode), new Subscriber<CardFaceInfosModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString when the exception has no message, so the toast always
                // gets text; the view's onError follows.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                mView.onError();
            }

            @Override
            public void onNext(CardFaceInfosModle model) {
                if (model.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(model);
                } else {
                    ToastUtils.show(model.getEm());
                }
            }
        });

    }

    /**
     * The map goes to the server unchanged; CardFaceInputActivity fills it with barcode, num1,
     * num2 and num3.
     */
    public void commitGoodsInfos(Map<String, String> map) {
        addSubscription(mApiService.cardFaceInputCommit(map), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
                mView.onError();
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(baseModle);
                } else {
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }
}
