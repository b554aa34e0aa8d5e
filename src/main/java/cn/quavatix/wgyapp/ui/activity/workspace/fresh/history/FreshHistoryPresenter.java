/*
 * Fetches the order-history list through the base class's addSubscription and routes each response
 * to the view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.FreshHistoryListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class FreshHistoryPresenter extends BasePresenter<IFreshHistoryView>{
    public FreshHistoryPresenter(IFreshHistoryView mView) {
        super(mView);
    }

    public void getFreshListLog(){
        addSubscription(mApiService.getFreshListLog(),new Subscriber<FreshHistoryListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error reaches the view only as onError; the throwable itself is not
                // passed on.
                mView.onError();

            }

            @Override
            public void onNext(FreshHistoryListModle freshHistoryListModle) {

                // Only a response whose ec equals RESP_CODE_SUCCE reaches onGetInfosSucce; any
                // other code shows em as a toast and neither view callback runs.
                if (freshHistoryListModle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(freshHistoryListModle);
                }else {
                    ToastUtils.show(freshHistoryListModle.getEm());
                }
            }
        });
    }
}
