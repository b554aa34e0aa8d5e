/*
 * Callbacks from YanjiuAddPresenter: goods details for a scanned or typed barcode, a successful
 * commit, or any failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;

public interface IYanjiuAddView {
    void onGetInfosSucce(ErrorGoodsInfosModle bean);

    void onCommitSucce(BaseModle baseModle);

    void onError();
}
