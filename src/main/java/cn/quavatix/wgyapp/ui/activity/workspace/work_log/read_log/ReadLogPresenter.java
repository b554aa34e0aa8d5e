/*
 * Requests one page of work logs for a cursor and a work code, and reports the outcome to
 * IReadLogView. The view gets onGetInfosSucce only when ec equals RESP_CODE_SUCCE. Any other code
 * shows em as a toast and calls no view method. A failed request calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.WorkLogModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ReadLogPresenter extends BasePresenter<IReadLogView> {
    public ReadLogPresenter(IReadLogView view) {
        super(view);
    }

    public void getTablesInfos(String logId,String workCode) {
        // The subscription is registered through BasePresenter's addSubscription, together with
        // the request built by mApiService.
        addSubscription(mApiService.getWorkLogList(logId,workCode), new Subscriber<WorkLogModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(WorkLogModle modle) {
                if(modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(modle);
                }else {
                    // On this path the view is not called back, so its refresh indicator and state
                    // view stay as they were.
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
