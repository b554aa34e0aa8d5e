/*
 * Fetches a maintenance item's log list through the shared API service and routes the result to
 * IMaintenanceDetailsView. Only a response whose ec equals the success code reaches the view;
 * failures become toasts, and the view's onError is not called here.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class MaintenanceDetailsPresenter extends BasePresenter<IMaintenanceDetailsView> {



    public MaintenanceDetailsPresenter(IMaintenanceDetailsView mView) {
        super(mView);
    }

    /**
     * zcbm is passed unchanged as the request argument; addSubscription from the base presenter
     * manages the subscription.
     */
    public void getMaintainLogsList(String zcbm){
        addSubscription(mApiService.getMaintainLogsList(zcbm), new Subscriber<MaintainLogsListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString when the exception has no message, so the toast never
                // shows an empty text for a null message.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(MaintainLogsListModle modle) {
                if(modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetMaintainLogsSucce(modle);
                }else{
                    // A response with a non-success ec shows the server's em text and leaves the
                    // view untouched.
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

}
