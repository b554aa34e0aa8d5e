/*
 * Looks up a customer by phone and submits customer details through the shared API service, then
 * reports each outcome to an IMilkSelectView. Each request is registered with addSubscription from
 * the base presenter. Each reply is judged by comparing its ec code with
 * ConstantUrl.RESP_CODE_SUCCE, and its em text is shown as a toast when they differ.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkSelectUserModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class MilkSelectPresenter extends BasePresenter<IMilkSelectView> {
    public MilkSelectPresenter(IMilkSelectView view) {
        super(view);
    }

    public void getUserForMilk(String phone) {
        addSubscription(mApiService.getUserForMilk(phone), new Subscriber<MilkSelectUserModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures arrive here rather than in onNext, so the view
                // still gets its error callback.
                mView.onError();
            }

            @Override
            public void onNext(MilkSelectUserModle modle) {
                int ec = modle.getEc();
                if (ec == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    // A reply that arrived but carries a non-success code shows the server's em
                    // text, then takes the same error path as a transport failure.
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void commitInfos(Map<String, String> map) {
        addSubscription(mApiService.addUserForMilk(map), new Subscriber<BaseModle>() {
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
                    mView.onCommitSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
