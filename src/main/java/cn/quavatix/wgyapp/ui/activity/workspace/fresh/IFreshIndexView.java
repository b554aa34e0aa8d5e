/*
 * Callbacks that FreshIndexPresenter uses to deliver lookup results, save confirmations and
 * failures to the fresh-goods screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.FreshGoodsInfosModle;

public interface IFreshIndexView {

    void onError();


    void onGetInfosSucce(FreshGoodsInfosModle freshGoodsInfosModle);

    void onSaveSucce(BaseModle baseModle);
}
