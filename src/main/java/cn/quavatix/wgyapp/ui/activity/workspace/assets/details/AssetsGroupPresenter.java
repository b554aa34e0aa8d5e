/*
 * Requests the asset rows for one asset name and routes the answer to an IAssetsGroupView. The
 * request from mApiService and its Subscriber are both passed to addSubscription, which comes from
 * BasePresenter.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class AssetsGroupPresenter extends BasePresenter<IAssetsGroupView> {

    public AssetsGroupPresenter(IAssetsGroupView mView) {
        super(mView);
    }

    /**
     * Only ec 200 reaches onGetListSucce. Any other code shows em as a toast; a failed request
     * shows its message and calls the view's onError.
     */
    public void getList(String zcmc) {
        // The zcmc value is passed unchanged to getAssetsDetailsList. mApiService and mView are
        // inherited from BasePresenter.
        addSubscription(mApiService.getAssetsDetailsList(zcmc), new Subscriber<AssetsListModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.show(throwable.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(AssetsListModle modle) {
                // The code is compared with ConstantUrl.RESP_CODE_SUCCE, so the view only gets the
                // data of a response that passes this check.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetListSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

}
