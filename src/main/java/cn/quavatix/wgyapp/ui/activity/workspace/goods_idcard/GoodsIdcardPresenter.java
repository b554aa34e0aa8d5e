/*
 * Fetches a product's certificate data for a barcode or ID through mApiService and hands it to
 * IGoodsIdcardView. Any failure, either an exception or a failure response code, calls onError so
 * the view leaves its loading state. A failure code also toasts the server message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.GoodsIdcardModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * <p>
 * description：商品证件
 */

public class GoodsIdcardPresenter extends BasePresenter<IGoodsIdcardView> {

    public GoodsIdcardPresenter(IGoodsIdcardView view) {
        super(view);
    }

    /**
     * select_id is sent as given; both callers in GoodsIdcardActivity skip the call when the text
     * is empty.
     */
    public void getGoodsIdcardInfos(String select_id){
        addSubscription(mApiService.getGoodsIdcardInfos(select_id), new Subscriber<GoodsIdcardModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GoodsIdcardModle modle) {

                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(modle);
                }else {
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }

            }
        });
    }

}
