/*
 * Sends the customer details map to the API's addUserForMilk call and maps the reply onto
 * IMilkAddView. A success ec calls onCommitSucce. Any other ec shows em and calls onError, and a
 * request failure also calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class MilkAddPresenter extends BasePresenter<IMilkAddView> {
    public MilkAddPresenter(IMilkAddView view) {
        super(view);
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
                    // Calling onError here as well lets the screen drop its loading state after a
                    // rejected save.
                    mView.onError();
                }
            }
        });
    }
}
