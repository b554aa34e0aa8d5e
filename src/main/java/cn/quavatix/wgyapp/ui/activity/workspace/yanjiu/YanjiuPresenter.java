package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.YanjiuHistoryModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class YanjiuPresenter extends BasePresenter<IYanjiuView> {

    public YanjiuPresenter(IYanjiuView view) {
        super(view);
    }

    /**
     * Fetches one page after the given logId cursor (empty for the first page). Only ec 200
     * reaches onGetInfosSucce; other codes are shown as a toast of em, and they and failures
     * reach the view's onError.
     */
    public void getYanjiuList(String logId) {
        addSubscription(mApiService.getYanjiuList(logId), new Subscriber<YanjiuHistoryModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(YanjiuHistoryModle o) {
                if (o.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(o);
                } else {
                    ToastUtils.show(o.getEm());
                    mView.onError();
                }

            }
        });
    }
}
