/*
 * Runs the clothing list request for the search screen and hands each result or failure to
 * IClothView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ClothListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClothPresenter extends BasePresenter<IClothView> {
    public ClothPresenter(IClothView mView) {
        super(mView);
    }

    /**
     * 获取服装产品列表数据
     *
     * @param code   供应商编码
     * @param gn     品名|货号
     * @param pageNo 页码
     */
    public void getClothGoodsList(String code, String gn, int pageNo) {
        addSubscription(mApiService.getClothGoodsList(code, gn, pageNo), new Subscriber<ClothListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error from the request stream ends up here instead of in onNext.
                mView.onError();
            }

            @Override
            public void onNext(ClothListModle clothListModle) {
                // The view is told first, even when ec is not the success code, and only then does
                // the server's message em appear as a toast.
                mView.onGetInfosSucce(clothListModle);
                if (clothListModle.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                    ToastUtils.show(clothListModle.getEm());
                }
            }
        });
    }
}
