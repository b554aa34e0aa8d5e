/*
 * Sends the barcode lookup and the width commit through the shared API service and routes each
 * reply to the view. Both requests are registered with addSubscription. A transport error shows
 * its message and calls onError. A reply whose ec equals RESP_CODE_SUCCE goes to the matching
 * success callback; any other reply only shows its em text.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GoodsWidthPresenter extends BasePresenter<IGoodsWidthView> {
    public GoodsWidthPresenter(IGoodsWidthView view) {
        super(view);
    }

    public void getTablesInfos(String s) {
        addSubscription(mApiService.goodsWidthInfos(s), new Subscriber<GoodsWidthModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                ToastUtils.show(String.valueOf(e.getMessage()));
                mView.onError();
            }

            @Override
            public void onNext(GoodsWidthModle goodsWidthModle) {
                // Only a success code reaches the view; otherwise the server's em message is shown
                // as a toast and the view is not called.
                if (goodsWidthModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(goodsWidthModle);
                } else {
                    ToastUtils.show(goodsWidthModle.getEm());
                }
            }
        });
    }

    /**
     * s is the barcode and s1 the width text, passed to the API in that order.
     */
    public void goodsWidthInfosCommit(String s, String s1) {
        addSubscription(mApiService.goodsWidthInfosCommit(s,s1), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(String.valueOf(e.getMessage()));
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
