/*
 * Requests the attribute info of one goods item through the base presenter's API service and
 * subscription handling. Success codes pass the model to the view. Other codes only show the
 * server message as a toast. A failed request calls the view's onError.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.SelectGoodsAttrsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class SelectGoodsPresenter extends BasePresenter<ISelectGoodsView> {
    public SelectGoodsPresenter(ISelectGoodsView mView) {
        super(mView);
    }

    public void getGoodsAttrInfos(String goodsId) {
        addSubscription(mApiService.getGoodsAttrInfos(goodsId), new Subscriber<SelectGoodsAttrsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(SelectGoodsAttrsModle data) {
                // For a non-success code the view gets no callback at all, unlike a transport
                // error, which reaches onError.
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                }
            }
        });
    }

}
