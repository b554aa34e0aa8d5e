package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Loads the log entries of one patrol inspection and passes a successful result to the view.
 */
public class PatrolLogPresenter extends BasePresenter<IPatrolLogView> {


    public PatrolLogPresenter(IPatrolLogView view) {
        super(view);
    }

    /**
     * The same call serves the first load and every pull-to-refresh.
     */
    public void getPatrolInfos(int inspectId) {
        addSubscription(mApiService.getPatrolDetails(inspectId), new Subscriber<PatrolDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            // Network or parse failures land here. The view decides how to leave its loading
            // state.
            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(PatrolDetailsModle modle) {
                // The status code 200 inside the body marks success. Any other code shows the
                // server's message as a toast and tells the view that the load failed.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });


    }
}
