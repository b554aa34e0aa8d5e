/*
 * Issues the two order-history requests for the view. Each response goes through addSubscription.
 * A body whose ec equals the success code is passed to the matching view callback, any other ec
 * only shows the em message as a toast, and a transport failure calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.GetGoodsLogModle;
import cn.quavatix.wgyapp.modle.GetGoodsTablesModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GetGoodsLogPresenter extends BasePresenter<IGetGoodsLogView> {

    public GetGoodsLogPresenter(IGetGoodsLogView mView) {
        super(mView);
    }

    /**
     * page is passed straight through. The activity owns paging and resets it to 1 for new
     * queries.
     */
    public void getUniformLog(String startTime,String endTime,int page){
        addSubscription(mApiService.getUniformLog(startTime, endTime, page), new Subscriber<GetGoodsLogModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GetGoodsLogModle tdfInfoModle) {
                if (tdfInfoModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(tdfInfoModle);
                } else {
                    // On a failure code neither view callback nor onError runs, so the activity's
                    // refresh indicator and state view stay as they were.
                    ToastUtils.show(tdfInfoModle.getEm());
                }



            }
        });
    }

    public void getUniformTable(String startTime,String endTime){
        addSubscription(mApiService.getUniformTable(startTime, endTime), new Subscriber<GetGoodsTablesModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GetGoodsTablesModle tdfInfoModle) {
                if (tdfInfoModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosTableSucce(tdfInfoModle);
                } else {
                    ToastUtils.show(tdfInfoModle.getEm());
                }
            }
        });
    }

}
