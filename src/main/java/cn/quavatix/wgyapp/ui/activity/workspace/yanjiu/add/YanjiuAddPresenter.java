/*
 * Runs the add screen's two network calls through addSubscription and maps each outcome to one
 * view callback. A response counts as success only when its ec equals ConstantUrl.RESP_CODE_SUCCE;
 * any other code shows em as a toast and calls onError, while a failed request calls onError
 * without a toast. onCompleted does nothing, so every view change happens in onNext or onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class YanjiuAddPresenter extends BasePresenter<IYanjiuAddView> {

    public YanjiuAddPresenter(IYanjiuAddView view) {
        super(view);
    }

    public void getGoodsInfos(String barcode) {
        // Barcode lookup; a success hands the whole model to the view, which reads the goods name
        // from it.
        addSubscription(mApiService.getGoodsInfosDiff(barcode), new Subscriber<ErrorGoodsInfosModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ErrorGoodsInfosModle o) {
                if (o.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(o);
                } else {
                    ToastUtils.show(o.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void addYanjiuInfos(Map<String, String> maps) {
        // Sends the map exactly as the activity built it; a success lets the view post its refresh
        // event and close.
        addSubscription(mApiService.addYanjiuInfos(maps), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle o) {
                if (o.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(o);
                } else {
                    // Here onError runs before the toast, the reverse of getGoodsInfos; either way
                    // the view leaves its loading state.
                    mView.onError();
                    ToastUtils.show(o.getEm());
                }

            }
        });
    }
}
