/*
 * Sends the lookup and quantity-submit requests for DiffGoodsSelectActivity and routes each reply
 * to its IDiffGoodsSelectView callbacks. A reply counts as success only when its ec equals
 * ConstantUrl.RESP_CODE_SUCCE; request errors go to onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.DiffGoodsSelectModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class DiffGoodsSelectPresenter extends BasePresenter<IDiffGoodsSelectView> {
    public DiffGoodsSelectPresenter(IDiffGoodsSelectView view) {
        super(view);
    }

    public void getInfos(String code) {
        addSubscription(mApiService.getGoodsDiffSelectList(code), new Subscriber<DiffGoodsSelectModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(DiffGoodsSelectModle modle) {
                // A rejected lookup only shows the server message; the view is not called, so its
                // list and state view stay unchanged.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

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
                // A rejected submit also calls onError, which clears the loading view the activity
                // showed in its row callback.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
