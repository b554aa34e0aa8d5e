/*
 * Callbacks DiffGoodsUpdatePresenter uses; lookup and commit each have their own success and
 * failure methods.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;

public interface IDiffGoodsInfosView {
    void onGetInfosSucce(ErrorGoodsInfosModle modle);

    void onCommitSucce(BaseModle modle);

    void onError();

    void onCommitError();
}
