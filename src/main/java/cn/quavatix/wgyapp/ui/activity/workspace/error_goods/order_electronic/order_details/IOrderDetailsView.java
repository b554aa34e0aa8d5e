/*
 * Callbacks through which the order-detail presenter hands the screen loaded item details,
 * single-item and whole-order commit results, or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details;

import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.OrderElecDetailModle;

public interface IOrderDetailsView {
    void onGetInfosSucce(OrderElecDetailModle modle);

    void onCommitSucce(DiffGoodsCommitModle modle);

    void onCommitAllSucce(DiffGoodsCommitModle modle);

    void onError();
}
