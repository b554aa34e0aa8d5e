package cn.quavatix.wgyapp.ui.activity.workspace.assets.details;

import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class AssetsGroupPresenter extends BasePresenter<IAssetsGroupView> {

    public AssetsGroupPresenter(IAssetsGroupView mView) {
        super(mView);
    }

    /**
     * Only ec 200 reaches the view. Any other code shows em as a toast, and the view's onError is
     * never called from here.
     */
    public void getList(String zcmc) {
        addSubscription(mApiService.getAssetsDetailsList(zcmc), new Subscriber<AssetsListModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(AssetsListModle modle) {
                if (modle.getEc() == 200) {
                    mView.onGetListSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

}
