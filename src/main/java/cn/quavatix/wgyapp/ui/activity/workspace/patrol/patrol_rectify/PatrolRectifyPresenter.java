/*
 * Sends a rectification request for the activity and turns the result into view callbacks.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.PatrolRectifyParamBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class PatrolRectifyPresenter extends BasePresenter<IPatrolRectifyView> {
    public PatrolRectifyPresenter(IPatrolRectifyView mView) {
        super(mView);
    }

    /**
     * Subscribes to the API call through addSubscription; network errors and non-success codes end
     * in onError.
     */
    public void rectifyPatrol(PatrolRectifyParamBean paramBean) {
        addSubscription(mApiService.rectifyPatrol(paramBean), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle modle) {
                // Only RESP_CODE_SUCCE counts as success; any other code shows the server's
                // message, then calls onError so loading is hidden.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onRectifySucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
