/*
 * Sends a clear request for one log id and routes the answer to IClearDetailsView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClearDetailsPresenter extends BasePresenter<IClearDetailsView> {
    public ClearDetailsPresenter(IClearDetailsView mView) {
        super(mView);
    }

    /**
     * Subscribes to the clearDetails API call through addSubscription. A response whose ec equals
     * RESP_CODE_SUCCE goes to onGetInfosSucce. Any other ec only toasts the server message em,
     * with no view callback. A thrown error goes to onError.
     */
    public void clearDetails(String logId) {
        addSubscription(mApiService.clearDetails(logId), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle data) {
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                }

            }
        });
    }
}
