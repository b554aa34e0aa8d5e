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
     * reaches the view; other codes are just shown as a toast of em.
     */
    public void getYanjiuList(String logId) {
        addSubscription(mApiService.getYanjiuList(logId), new Subscriber<YanjiuHistoryModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(YanjiuHistoryModle o) {
                if (o.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(o);
                } else {
                    ToastUtils.show(o.getEm());
                }

            }
        });
    }
}
