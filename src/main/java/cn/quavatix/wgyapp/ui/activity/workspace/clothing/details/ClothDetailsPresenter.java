/*
 * Runs the request for one item's details and hands the result or failure to IClothDetailsView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ClothDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClothDetailsPresenter extends BasePresenter<IClothDetailsView> {
    public ClothDetailsPresenter(IClothDetailsView mView) {
        super(mView);
    }

    /**
     * 获取服装产品详情
     * @param suppCode 供应商编码
     * @param goodsCode 商品货号
     */
    public void getClothGoodsDetails(String suppCode,String goodsCode){
        // Both codes go to the API as given; nothing here checks them for null or blank.
        addSubscription(mApiService.getClothGoodsDetails(suppCode,goodsCode),new Subscriber<ClothDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error lands here, and the view only drops its loading state.
                mView.onError();
            }

            @Override
            public void onNext(ClothDetailsModle clothDetailsModle) {
                // The view gets every reply, including ones with a non-success ec, before the
                // toast shows em.
                mView.onGetInfosSucce(clothDetailsModle);
                if (clothDetailsModle.getEc()!=ConstantUrl.RESP_CODE_SUCCE){
                    ToastUtils.show(clothDetailsModle.getEm());
                }
            }
        });
    }
}
