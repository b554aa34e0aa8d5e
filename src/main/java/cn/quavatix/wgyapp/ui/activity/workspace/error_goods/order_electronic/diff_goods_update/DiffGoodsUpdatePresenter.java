/*
 * Sends the goods lookup and the quantity commit for DiffGoodsUpdateActivity and maps each reply
 * onto IDiffGoodsInfosView. Replies succeed only when ec equals ConstantUrl.RESP_CODE_SUCCE;
 * lookup failures of either kind go to onError, commit failures to onCommitError, and a rejected
 * reply also shows the server message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class DiffGoodsUpdatePresenter extends BasePresenter<IDiffGoodsInfosView> {
    public DiffGoodsUpdatePresenter(IDiffGoodsInfosView view) {
        super(view);
    }

    public void getGoodsInfos(String barcode) {
        addSubscription(mApiService.getGoodsInfosDiff(barcode), new Subscriber<ErrorGoodsInfosModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ErrorGoodsInfosModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    // Calling onError here clears the previous goods fields, so a rejected barcode
                    // cannot be committed with stale details.
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    public void commitGoodsInfosDiff(Map<String, String> map) {
        addSubscription(mApiService.commitGoodsInfosDiff(map), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed commit request goes to onCommitError, which keeps the form for a retry.
                mView.onCommitError();
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    // The view is told first, ending the loading state, and the server message is
                    // shown after.
                    mView.onCommitError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
