/*
 * Runs the two network calls of the uniform-price order screen through mApiService and reports the
 * outcome to the view. Each call is registered with addSubscription and answered by a Subscriber
 * that compares the response code with ConstantUrl.RESP_CODE_SUCCE. Exceptions from either call go
 * to mView.onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * <p>
 * description：均一价商品订货提交界面
 */

public class GetGoodsSumPresenter extends BasePresenter<IGetGoodsSumView> {

  public GetGoodsSumPresenter(IGetGoodsSumView view) {
    super(view);
  }

  public void getUniformPriceSum(){
    addSubscription(mApiService.getUniformPriceSum(), new Subscriber<GetGoodsSumModle>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.onError();
      }

      @Override
      public void onNext(GetGoodsSumModle modle) {
        // For any other code, only the server message is toasted; the view gets no callback, so
        // its loading state stays as it is.
        if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
          mView.onGetInfosSucce(modle);
        }else {
          ToastUtils.show(modle.getEm());
        }
      }
    });
  }

  public void commitUniformPriceSum(){
    addSubscription(mApiService.commitUniformPriceSum(), new Subscriber<BaseModle>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.onError();
      }

      @Override
      public void onNext(BaseModle modle) {
        // A failure code calls onError first so the view closes its progress dialog, then the
        // server message is shown.
        if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE){
          mView.onCommitSucce(modle);
        }else {
          mView.onError();
          ToastUtils.show(modle.getEm());
        }
      }
    });
  }



}
