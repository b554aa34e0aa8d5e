/*
 * Fetches the clear-log list and routes the answer to IClearLogView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ClearLogListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClearLogListPresenter extends BasePresenter<IClearLogView> {
    public ClearLogListPresenter(IClearLogView mView) {
        super(mView);
    }

    /**
     * Runs the getClearLog API call through addSubscription. Only an ec equal to RESP_CODE_SUCCE
     * reaches onGetInfosSucce. Other codes toast the server message em with no view callback, and
     * a thrown error calls onError.
     */
    public void getClearLog(){
        addSubscription(mApiService.getClearLog(), new Subscriber<ClearLogListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ClearLogListModle data) {
                if (data.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(data);
                }else {
                    ToastUtils.show(data.getEm());
                }
            }
        });
    }
}
