/*
 * Sends log commits and log-entry fetches to mApiService through addSubscription and routes each
 * reply. A reply whose ec equals ConstantUrl.RESP_CODE_SUCCE goes to the matching view callback,
 * and any other ec shows its em as a toast. A failed request shows the exception message. Neither
 * subscriber here calls the view's onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.write_log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.LogWriteCacheModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class WriteLogPresenter extends BasePresenter<IWriteLogView> {
    public WriteLogPresenter(IWriteLogView iWriteLogView) {
        super(iWriteLogView);
    }

    /**
     * The map holds the "today" and "tomorrow" texts built by commitInfos.
     */
    public void commitLog(Map<String, String> map) {
        addSubscription(mApiService.commitLog(map), new Subscriber<BaseModle>() {

            @Override
            public void onCompleted() {

            }

            // A failed request shows its message as a toast.
            @Override
            public void onError(Throwable e) {
                // String.valueOf shows "null" instead of throwing when the exception has no
                // message.
                ToastUtils.show(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(BaseModle baseModle) {
                // Only a success code reaches onCommitSucce, so the draft is cleared only after
                // the server accepts the log.
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(baseModle);
                } else {
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }

    /**
     * type is "1" or "0" as chosen by initView from whether the today box already has content.
     */
    public void getLogInfos(String type) {
        addSubscription(mApiService.getLogInfos(type), new Subscriber<LogWriteCacheModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(LogWriteCacheModle logWriteCacheModle) {
                // On a success code the entries go to onGetInfosSucce; otherwise the server's em
                // message is shown.
                if (logWriteCacheModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(logWriteCacheModle);
                }else {
                    ToastUtils.show(logWriteCacheModle.getEm());
                }
            }
        });
    }
}
