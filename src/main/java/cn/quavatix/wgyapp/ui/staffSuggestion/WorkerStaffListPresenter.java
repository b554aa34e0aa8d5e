/*
 * Loads a worker's staff suggestion list through the base presenter's API service and subscription
 * helper, and passes the result to the view only when its ec matches RESP_CODE_SUCCE.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class WorkerStaffListPresenter extends BasePresenter<IWorkStaffListView> {

    public WorkerStaffListPresenter(IWorkStaffListView iWorkStaffListView) {
        super(iWorkStaffListView);
    }


    /**
     * The worker string is handed to the API call unchanged.
     */
    public void getWorkerStaffList(String worker) {
        addSubscription(mApiService.getWorkerStaffList(worker), new Subscriber<RespondStaffSuggestionListEntity>() {

            // Nothing is done on completion, because each result is handled in onNext.
            @Override
            public void onCompleted() {
            }

            // Errors are shown as a toast; the view gets no callback.
            @Override
            public void onError(Throwable e) {
                // The throwable's message is shown when it has one; otherwise a fixed fallback
                // message is shown.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : "网络请求失败");
            }

            @Override
            public void onNext(RespondStaffSuggestionListEntity respondWorkerInfosEntity) {
                // Any other ec only shows the server's em text, and the view is not called back.
                if (respondWorkerInfosEntity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(respondWorkerInfosEntity);
                }else {
                    ToastUtils.show(respondWorkerInfosEntity.getEm());
                }
            }
        });
    }
}
