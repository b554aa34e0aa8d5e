/*
 * Sends the three patrol requests through mApiService, registering each with addSubscription, and
 * routes the results to the IPatrolView passed in. An ec equal to RESP_CODE_SUCCE passes the whole
 * response to the matching success callback. A transport error from any of the three requests
 * calls mView.onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.modle.PatrolListModle;
import cn.quavatix.wgyapp.modle.PatrolSumTypeModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Sends the patrol requests and forwards results to IPatrolView. Any other ec shows the server
 * message em as a toast; only the list request then also calls onError.
 */
public class PatrolPresenter extends BasePresenter<IPatrolView> {

    public PatrolPresenter(IPatrolView mView) {
        super(mView);
    }

    /**
     * The filters pass through unchanged; the screen sends its "全部" values when no filter is
     * picked.
     */
    public void getPatrolInfos(int type, String deptCode, int state) {
        addSubscription(mApiService.gettPatrolInfos(type, deptCode, state), new Subscriber<PatrolListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Lets the screen stop its spinner and leave the loading view.
                mView.onError();
            }

            @Override
            public void onNext(PatrolListModle data) {
                // Only ec 200 counts as success. Other codes toast em and call onError.
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * A bad ec only shows a toast here, so the department picker stays empty.
     */
    public void getDeptList() {
        addSubscription(mApiService.getDeptList(), new Subscriber<RespondComplainableDepartmentsEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RespondComplainableDepartmentsEntity data) {
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetDeptListSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                }
            }
        });
    }

    /**
     * Same handling as getDeptList. A transport error still calls onError, which also clears the
     * list's loading view even if the list request is still running.
     */
    public void getTypeList() {
        addSubscription(mApiService.getTypeList(), new Subscriber<PatrolSumTypeModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PatrolSumTypeModle data) {
                if (data.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetTypeListSucce(data);
                } else {
                    ToastUtils.show(data.getEm());
                }
            }
        });
    }
}
