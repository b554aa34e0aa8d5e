/*
 * Runs the two network calls behind the add screen, product lookup by barcode and record
 * submission, and routes each reply to the view. A reply whose ec equals RESP_CODE_SUCCE goes to
 * the matching success callback; any other ec only shows its em text as a toast, and a transport
 * error calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaozhiqiDetailsModle;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class ClearLogAddPresenter extends BasePresenter<IClearLogAddView> {
    public ClearLogAddPresenter(IClearLogAddView mView) {
        super(mView);
    }

    /**
     * 扫码获取商品信息
     */
    public void getGoodsInfos(String barcode) {
        // mApiService and addSubscription come from BasePresenter; the reply is handled only in
        // onNext and onError, since onCompleted does nothing.
        addSubscription(mApiService.getGoodsInfos(barcode), new Subscriber<BaozhiqiDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaozhiqiDetailsModle modle) {

                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }

            }
        });

    }

    /**
     * 提交清机信息
     */
    public void commitClearInofs(Map<String, String> params) {

        // Params arrive as the screen built them: barcode, producedDate and num.
        addSubscription(mApiService.commitClearInofs(params), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });

    }
}
