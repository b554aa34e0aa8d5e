/*
 * Callbacks the presenter uses to hand a successful order list or a failure back to the page.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import cn.quavatix.wgyapp.modle.OrderElectroModle;

public interface IOrderElectroView {
  void onGetInfosSucce(OrderElectroModle modle);

  void onError();
}
