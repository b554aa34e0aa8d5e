/*
 * Loads asset data and passes the results to an IAssetsGroupView. getInfos fetches group data and
 * getList fetches a filtered list. Each passes an API observable from the inherited mApiService
 * and an RxJava Subscriber to addSubscription. A reply whose code equals
 * ConstantUrl.RESP_CODE_SUCCE reaches the view's success method. Any other code only shows the
 * server message in a toast. A request failure shows the exception message and then calls
 * mView.onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.index;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.AssetsGroupModle;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class AssetsGroupPresenter extends BasePresenter<IAssetsGroupView> {
    public AssetsGroupPresenter(IAssetsGroupView view) {
        super(view);
    }

    public void getInfos() {
        addSubscription(mApiService.getAssetsGroup(), new Subscriber<AssetsGroupModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(AssetsGroupModle assetsGroupModle) {
                if (assetsGroupModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(assetsGroupModle);
                } else {
                    ToastUtils.show(assetsGroupModle.getEm());
                }

            }
        });
    }

    public void getList(String l, String m, String i, String s, int p) {
        // The five arguments go to getAssetsList in the same order; only p is an int.
        addSubscription(mApiService.getAssetsList(l, m, i, s, p), new Subscriber<AssetsListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage());
                mView.onError();
            }

            @Override
            public void onNext(AssetsListModle assetsListModle) {
                if (assetsListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetListSucce(assetsListModle);
                } else {
                    ToastUtils.show(assetsListModle.getEm());
                }
            }
        });
    }
}
