/*
 * Turns the two maintenance-log requests of ICompleteMaintenanceView into calls on the shared API
 * service, through addSubscription from BasePresenter. A log list is handed back through
 * onGetMaintainLogsSucce, and a committed log through CommitMaintainLogsList.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MaintainLogModle;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Loads and commits maintenance logs. A reply counts as success only when ec is 200; otherwise em
 * is shown as a toast. Stream errors are shown as a toast too.
 */
public class CompleteMaintenancePresenter extends BasePresenter<ICompleteMaintenanceView> {
    public CompleteMaintenancePresenter(ICompleteMaintenanceView mView) {
        super(mView);
    }
    /**
     * Loads the logs of the asset with code zcbm; a reply with ec 200 reaches the view, which
     * fills its record list from it.
     */
    public void getMaintainLogsList(String zcbm) {
        addSubscription(mApiService.getMaintainLogsList(zcbm), new Subscriber<MaintainLogsListModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(MaintainLogsListModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetMaintainLogsSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    /**
     * Sends the new log; on ec 200 the view is told, and it hides its input area and reloads the
     * logs.
     */
    public void CommitMaintainLog(MaintainLogModle modle) {
        addSubscription(mApiService.CommitMaintainLog(modle), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.CommitMaintainLogsList(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
