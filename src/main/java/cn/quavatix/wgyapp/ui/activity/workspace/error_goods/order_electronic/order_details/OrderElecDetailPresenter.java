/*
 * Runs the three network calls of the order-detail screen: loading an order's items, committing
 * one item's actual quantity, and accepting the whole order. Each call is registered through
 * addSubscription and reports back through IOrderDetailsView. A success code goes to the matching
 * success callback and a transport failure goes to onError. A non-success code shows the server's
 * message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.OrderElecDetailModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class OrderElecDetailPresenter extends BasePresenter<IOrderDetailsView> {
    public OrderElecDetailPresenter(IOrderDetailsView view) {
        super(view);
    }

    /**
     * 获取拨入明细
     */
    public void getOrderElectroDetail(String orderNO) {
        addSubscription(mApiService.getOrderElectroDetail(orderNO), new Subscriber<OrderElecDetailModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(OrderElecDetailModle modle) {
                // A non-success code here only shows the message and calls no view method, so the
                // screen keeps whatever loading state the caller set.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * 提交单个商品的实收数量
     */
    public void commitGoodsDiff(Map<String, String> map) {
        addSubscription(mApiService.commitGoodsDiff(map), new Subscriber<DiffGoodsCommitModle>() {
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
                    ToastUtils.show(modle.getEm());
                    // Calling onError clears the loading view that the activity showed before the
                    // commit.
                    mView.onError();
                }
            }
        });
    }

    /**
     * 整单验收
     */
    public void commitAllOrderElec(String orderNo) {
        addSubscription(mApiService.commitOrderElec(orderNo), new Subscriber<DiffGoodsCommitModle>() {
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
                    mView.onCommitAllSucce(modle);
                } else {
                    // As with a single commit, onError clears the loading view before the server's
                    // message is shown.
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
