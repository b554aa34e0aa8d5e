/*
 * Callbacks DiffGoodsSelectPresenter uses to hand lookup results, submit results and request
 * failures back to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select;

import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.DiffGoodsSelectModle;

public interface IDiffGoodsSelectView {
     void onGetInfosSucce(DiffGoodsSelectModle modle);

     void onCommitSucce(DiffGoodsCommitModle modle);

     void onError();
}
