/*
 * Submits a patrol record through the API service and routes the outcome to the view. A success
 * code calls onGetInfosSucce; any other code shows the server's message, and a failed request
 * calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.PatorlAddParamBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class PatrolAddPresenter extends BasePresenter<IPatrolAddView> {

    public PatrolAddPresenter(IPatrolAddView iPatrolAddView) {
        super(iPatrolAddView);
    }

    public void commitPatrol(PatorlAddParamBean patorlAddParamBean) {
        // The request observable and its subscriber are handed to the base class's
        // addSubscription.
        addSubscription(mApiService.commitPatrol(patorlAddParamBean), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle bean) {
                // Only RESP_CODE_SUCCE counts as success; any other code shows em as a toast and
                // leaves the view as it is.
                if (bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(bean);
                } else {
                    ToastUtils.show(bean.getEm());
                }
            }
        });
    }
}
