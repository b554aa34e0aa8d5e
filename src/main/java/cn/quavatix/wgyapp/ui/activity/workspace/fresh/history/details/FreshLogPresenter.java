/*
 * Fetches the details for one order id through the base class's addSubscription and routes the
 * response to the view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class FreshLogPresenter extends BasePresenter<IFreshLogView>{
    public FreshLogPresenter(IFreshLogView mView) {
        super(mView);
    }

    public void getFreshListLog(String orderId){
        addSubscription(mApiService.getFreshListLogDetails(orderId),new Subscriber<GetGoodsSumModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stream errors reach the view only as onError, which ends the loading state
                // there.
                mView.onError();

            }

            @Override
            public void onNext(GetGoodsSumModle infosTableModle) {

                // Only an ec equal to RESP_CODE_SUCCE reaches onGetInfosTableSucce; other codes
                // show em as a toast and neither view callback runs.
                if (infosTableModle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosTableSucce(infosTableModle);
                }else {
                    ToastUtils.show(infosTableModle.getEm());
                }
            }
        });
    }
}
