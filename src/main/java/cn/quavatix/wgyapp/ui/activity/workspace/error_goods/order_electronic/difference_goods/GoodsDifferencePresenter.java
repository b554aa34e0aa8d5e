/*
 * Sends the two network requests of the goods difference screen and routes each reply to the view.
 * Both requests go through addSubscription with a Subscriber. A reply whose code equals
 * RESP_CODE_SUCCE reaches the matching success callback, and transport errors call onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.GoodsDifferenceModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GoodsDifferencePresenter extends BasePresenter<IGoodsDifferenceView> {

    public GoodsDifferencePresenter(IGoodsDifferenceView mView) {
        super(mView);
    }

    /**
     * 获取差异商品数据
     */
    public void getGoodsDiffList() {
        addSubscription(mApiService.getGoodsDiffList(), new Subscriber<GoodsDifferenceModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only tells the view to leave its loading state; nothing is
                // retried.
                mView.onError();
            }

            @Override
            public void onNext(GoodsDifferenceModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    // A non-success code only shows the server's message text; unlike the commit
                    // reply, the view gets no callback here.
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }


    /**
     * 提交异常商品
     *
     * @param orderNo
     * @param detailId
     * @param actualNum
     */
    public void commitGoodsDiff(String orderNo, String detailId, String actualNum) {
        // The quantity and ids are passed as strings exactly as the activity built them.
        addSubscription(mApiService.commitGoodsDiffPut(orderNo, detailId, actualNum), new Subscriber<DiffGoodsCommitModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(DiffGoodsCommitModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    // onError runs first so that the view's loading state is cleared before the
                    // message appears.
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
