/*
 * Runs the three network calls of the ordering screen and reports each outcome to an
 * IGetGoodsView. Each call subscribes to an API observable through addSubscription. onNext
 * compares ec with the success code: on a match it passes the model to the view, otherwise it
 * shows em as a toast. A thrown error calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.GetGoodsBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsChildModle;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GetGoodsPresenter extends BasePresenter<IGetGoodsView> {
    public GetGoodsPresenter(IGetGoodsView mView) {
        super(mView);
    }
    public void getUniformPriceGoodsList(){
            addSubscription(mApiService.getUniformPriceGoodsList(),new Subscriber<GetGoodsListModle>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // The Throwable is dropped; the view gets no detail.
                    mView.onError();
                }
    
                @Override
                public void onNext(GetGoodsListModle modle) {
                    // For this query a failure code only shows em, and the view gets no callback.
                    if (modle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                        mView.onGetInfosSucce(modle);
                    }else {
                        ToastUtils.show(modle.getEm());
                    }
                }
            });
    }
    public void getUniformPriceGoodsListChild(String mainId){
            addSubscription(mApiService.getUniformPriceGoodsListChild(mainId),new Subscriber<GetGoodsChildModle>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.onError();
                }

                @Override
                public void onNext(GetGoodsChildModle modle) {
                    // Same handling as the parent list: on a failure code, onGetChildGoodsSucce is
                    // not called.
                    if (modle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                        mView.onGetChildGoodsSucce(modle);
                    }else {
                        ToastUtils.show(modle.getEm());
                    }
                }
            });
    }
    public void commitInfos(GetGoodsBean bean){
            addSubscription(mApiService.commitUniformPriceNum(bean),new Subscriber<BaseModle>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.onError();
                }

                @Override
                public void onNext(BaseModle modle) {
                    if (modle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                        mView.onSaveSucce(modle);
                    }else {
                        // Unlike the two queries, a rejected save also calls onError, so the view
                        // clears its loading state.
                        mView.onError();
                        ToastUtils.show(modle.getEm());
                    }
                }
            });
    }
}
