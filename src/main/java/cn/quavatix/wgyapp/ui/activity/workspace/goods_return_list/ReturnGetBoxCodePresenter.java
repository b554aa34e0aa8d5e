/*
 * Looks up saved return-goods data by item code and store code through the API service, and hands
 * a successful reply to IReturnGetBoxCodeView or shows the reply's em text as a toast otherwise.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ReturnGoodsGetBoxCodeModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * desc   : 退货商品list
 */
public class ReturnGetBoxCodePresenter extends BasePresenter<IReturnGetBoxCodeView> {
    public ReturnGetBoxCodePresenter(IReturnGetBoxCodeView iReturnGetBoxCodeView) {
        super(iReturnGetBoxCodeView);
    }

    /**
     * 按条码查询【已上传数据】信息
     * @param info 条码
     */
    public void getBoxCode(String info, String store) {
        // The store code may be an empty string; the activity passes whatever the store field
        // holds.
        addSubscription(mApiService.returnGoodsGetInfos(info, store), new Subscriber<ReturnGoodsGetBoxCodeModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(ReturnGoodsGetBoxCodeModle returnGoodsGetBoxCodeModle) {
                // Non-success codes call no view method, so onError is not triggered by them.
                if (returnGoodsGetBoxCodeModle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetBoxCodeSucce(returnGoodsGetBoxCodeModle);
                }else {
                    ToastUtils.show(returnGoodsGetBoxCodeModle.getEm());
                }
            }
        });
    }
}
