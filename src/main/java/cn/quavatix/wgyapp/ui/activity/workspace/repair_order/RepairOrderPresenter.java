/*
 * Wraps the three repair-order requests of the API service for an IRepairOrderView. Each method
 * builds an RxJava Subscriber and passes it, with the service's observable, to addSubscription. A
 * reply whose ec equals ConstantUrl.RESP_CODE_SUCCE goes to the matching success callback; any
 * other ec shows em as a toast, and a request or parse error calls mView.onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.modle.RepairPersonModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class RepairOrderPresenter extends BasePresenter<IRepairOrderView> {

    public RepairOrderPresenter(IRepairOrderView iRepairOrderView) {
        super(iRepairOrderView);
    }

    public void getInfos(String status, int pageNum, String startDate, String endDate) {
        Subscriber<RepairOrderListModle> subscriber = new Subscriber<RepairOrderListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RepairOrderListModle modle) {
                // On a non-success code the view gets no callback; only the toast appears.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        // Status, page number and dates go to the service as given; null dates are passed through
        // unchanged.
        addSubscription(mApiService.getRepairOrderList(status, pageNum, startDate, endDate), subscriber);

    }

    public void getPerson(String workorderNo) {
        Subscriber<RepairPersonModle> subscriber = new Subscriber<RepairPersonModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RepairPersonModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetPersonSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        // Requests the workers this order can be reassigned to; the reply fills the fragment's
        // selection dialog.
        addSubscription(mApiService.getRepairPersonList(workorderNo), subscriber);

    }

    public void switchPerson(String workorderNo, String workcode) {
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
                    mView.onSwitchPersonSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        };
        // Assigns the order to the worker identified by workcode; on success the fragment reloads
        // page 1.
        addSubscription(mApiService.switchRepairPerson(workorderNo, workcode), subscriber);
    }
}
