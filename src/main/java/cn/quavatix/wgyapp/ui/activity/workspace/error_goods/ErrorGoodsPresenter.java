/*
 * Runs the two error-goods requests for an IErrorGoodsView: loading a page of rows and marking one
 * row resolved. Each call subscribes through addSubscription. A response whose ec equals
 * RESP_CODE_SUCCE reaches the view's success callback, any other ec only shows its em text as a
 * toast, and a transport error calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

/**
 * @描述 错货单的 presenter
 */

public class ErrorGoodsPresenter extends BasePresenter<IErrorGoodsView> {
    public ErrorGoodsPresenter(IErrorGoodsView mView) {
        super(mView);
    }

    /**
     * Reads the four filter and cursor keys from params; a key missing from the map is passed on
     * as null.
     */
    public void getTablesInfos(Map<String,String> params) {
        String settleStatus = params.get("settleStatus");
        String departCode = params.get("departCode");
        String orderNo = params.get("orderNo");
        String detailId = params.get("detailId");

        addSubscription(mApiService.getGoodsError(settleStatus, departCode, orderNo, detailId), new Subscriber<ErrorGoodsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(final ErrorGoodsModle result) {
                // On a non-success code the view gets no callback on this path, only the toast.
                if (result.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(result);
                } else {
                    ToastUtils.show(result.getEm());
                }
            }
        });
    }

    /**
     * Sends the row key and the page's settle status; only a success code reaches onCommitOkSucce.
     */
    public void goodsErrorCommitOk(String orderNo, String detailId, String settleStatus) {

        addSubscription(mApiService.goodsErrorCommitOk(orderNo, detailId, settleStatus), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(final BaseModle result) {
                if (result.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitOkSucce(result);
                } else {
                    ToastUtils.show(result.getEm());
                }
            }
        });
    }
}
