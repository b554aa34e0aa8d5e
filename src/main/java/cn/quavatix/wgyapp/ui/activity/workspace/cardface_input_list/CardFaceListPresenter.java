/*
 * Fetches the entered card-face list from mApiService and routes the outcome to the view. A
 * response whose ec equals the success code goes to onGetInfosSucce, and any other code shows its
 * em text as a toast. A transport error shows the exception message and calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.CardFaceListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class CardFaceListPresenter extends BasePresenter<ICardFaceListView> {
    public CardFaceListPresenter(ICardFaceListView iView) {
        super(iView);
    }

    public void getGoodsInfosList(){
        addSubscription(mApiService.cardFaceInputList(), new Subscriber<CardFaceListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(CardFaceListModle modle) {
                // Non-success responses never reach the view, so onError is not called for them.
                if (modle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(modle);
                }else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
