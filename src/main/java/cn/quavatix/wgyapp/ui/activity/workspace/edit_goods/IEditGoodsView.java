/*
 * Callbacks through which EditGoodsPresenter reports query results, commit success and request
 * errors to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.edit_goods;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.EditGoodsInfoListModle;

public interface IEditGoodsView {
    void onGetInfosSucce(EditGoodsInfoListModle editGoodsInfoListModle);
    void onCommitOkSucce(BaseModle baseModle);
    void onError();
}
