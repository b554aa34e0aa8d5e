/*
 * Callbacks the presenter uses to return list results, commit results, or failures to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods;

import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.GoodsDifferenceModle;

public interface IGoodsDifferenceView {
    void onGetInfosSucce(GoodsDifferenceModle modle);

    void onCommitSucce(DiffGoodsCommitModle diffGoodsCommitModle);

    void onError();
}
