/*
 * Sends the details screen's three requests: load the disposal log, audit a record, and set a
 * review date. Each one is subscribed through addSubscription, and the response code decides
 * whether the view's success callback runs or the server message is toasted. A transport failure
 * always calls the view's onError. A rejected audit or review-date request also calls onError, so
 * the view can clear its loading state.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * 描述：巡场记录详情
 */
public class PatrolDetailsPresenter extends BasePresenter<IPatrolDetailsView> {
    public PatrolDetailsPresenter(IPatrolDetailsView view) {
        super(view);
    }

    public void getPatrolInfos(int id) {
        // The view gets the log only when ec equals RESP_CODE_SUCCE; otherwise the server message
        // is shown.
        addSubscription(mApiService.getPatrolDetails(id), new Subscriber<PatrolDetailsModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PatrolDetailsModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    // Unlike the other two requests, a failure code here only shows the message
                    // and does not call onError.
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    public void auditPatrol(int inspectId, int auditStatus) {
        // auditStatus is passed through unchanged; the view interprets it on success from its own
        // stored field.
        addSubscription(mApiService.auditPatrol(inspectId, auditStatus), new Subscriber<BaseModle>() {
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
                    mView.onAuditSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    // Lets the view hide its loading state after a rejected audit.
                    mView.onError();
                }
            }
        });
    }

    public void auditPatrolTime(int inspectId, String selectDateStart) {
        // The date string is sent exactly as the dialog supplied it.
        addSubscription(mApiService.auditPatrolTime(inspectId, selectDateStart), new Subscriber<BaseModle>() {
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
                    mView.onAuditTimeSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    // Lets the view hide its loading state after a rejected review-date request.
                    mView.onError();
                }
            }
        });
    }
}
