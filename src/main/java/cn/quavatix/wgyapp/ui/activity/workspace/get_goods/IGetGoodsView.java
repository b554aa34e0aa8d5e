/*
 * Callbacks through which GetGoodsPresenter returns results to the screen: one for each successful
 * call, plus onError for thrown errors and rejected saves.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsChildModle;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;

public interface IGetGoodsView {
    void onGetInfosSucce(GetGoodsListModle modle);
    void onGetChildGoodsSucce(GetGoodsChildModle modle);
    void onSaveSucce(BaseModle modle);
    void onError();

}
