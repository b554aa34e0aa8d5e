/*
 * Fetches the order list for a period and status and reports back to the view. A success code goes
 * to onGetInfosSucce, any other code only shows the response message as a toast, and a stream
 * error calls onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.OrderElectroModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class OrderElectroPresenter extends BasePresenter<IOrderElectroView> {
  public OrderElectroPresenter(IOrderElectroView mView) {
    super(mView);
  }

  public void getInfos(String cycle, String status) {
    addSubscription(mApiService.getOrderElectroList(cycle, status), new Subscriber<OrderElectroModle>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.onError();
      }

      @Override
      public void onNext(OrderElectroModle modle) {
        // A non-success code calls neither view method, so the page keeps whatever loading or
        // refreshing state it was in.
        if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
          mView.onGetInfosSucce(modle);
        } else {
          ToastUtils.show(modle.getEm());
        }
      }
    });
  }
}
