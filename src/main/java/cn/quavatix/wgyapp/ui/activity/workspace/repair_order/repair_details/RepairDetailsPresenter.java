/*
 * Fetches a work order's details and submits its handling data for RepairDetailsActivity,
 * reporting back through IRepairOkView. Each request pairs an API call with an RxJava Subscriber
 * through addSubscription. A response counts as success only when its ec equals
 * ConstantUrl.RESP_CODE_SUCCE; otherwise the server's em text is shown as a toast.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class RepairDetailsPresenter extends BasePresenter<IRepairOkView> {

    public RepairDetailsPresenter(IRepairOkView iRepairOkView) {
        super(iRepairOkView);
    }

    public void getInfos(String workorderNo) {
        Subscriber<RepairDetailsModle> subscriber = new Subscriber<RepairDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Request or parsing failures reach the view only through onError; no message is
                // shown here.
                mView.onError();
            }

            @Override
            public void onNext(RepairDetailsModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onRepairDetailsSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        addSubscription(mApiService.getRepairDetails(workorderNo), subscriber);
    }

    public void commitRepair(Map<String, String> mapParams) {
        Subscriber<BaseModle> subscriber = new Subscriber<BaseModle>() {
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
                    mView.onRepairOkSucce(modle);
                } else {
                    // Calling onError lets the screen clear its loading state before the server
                    // message is shown.
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        addSubscription(mApiService.commitRepair(mapParams), subscriber);
    }
}
