/*
 * Sends a feedback entity to the API service. When the response carries the success code, it tells
 * the view, which closes the screen, and then shows a success toast.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestFeedbackEntity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ToFeedBackPresenter extends BasePresenter<IToFeedBackView> {

    public ToFeedBackPresenter(IToFeedBackView view) {
        super(view);
    }

    public void addFeedBack(RequestFeedbackEntity entity) {
        addSubscription(mApiService.addFeedBack(entity), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModle modle) {
                // Only a response whose ec equals RESP_CODE_SUCCE reaches the view and shows the
                // toast.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    // The view's addFeedBack finishes the activity, and the toast is shown after
                    // that call returns.
                    mView.addFeedBack(modle);
                    ToastUtils.show("成功");
                }
            }
        });
    }
}
