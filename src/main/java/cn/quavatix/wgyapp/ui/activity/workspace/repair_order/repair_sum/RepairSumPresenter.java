/*
 * Requests repair statistics through the API service and routes the answer to an IRepairSumView. A
 * reply carrying the success code goes to onGetInfosSucce. Any other code shows the server message
 * as a toast and calls onError, and a transport error also calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.RepairSumModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class RepairSumPresenter extends BasePresenter<IRepairSumView> {

    public RepairSumPresenter(IRepairSumView mView) {
        super(mView);
    }

    /**
     * 获取维修统计
     *
     * @param type  1按店统计 2按人统计 3汇总
     */
    public void gettRepairInfos(int type, String startDate, String endDate) {
        addSubscription(mApiService.gettRepairInfos(type,startDate, endDate), new Subscriber<RepairSumModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RepairSumModle modle) {
                // Only an exact match on the success code counts as success; the view then
                // rebuilds its table.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show( modle.getEm());
                    mView.onError();
                }
            }
        });
    }

}
