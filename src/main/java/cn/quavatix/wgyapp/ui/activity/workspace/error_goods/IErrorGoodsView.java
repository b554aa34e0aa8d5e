/*
 * Callbacks ErrorGoodsPresenter uses to hand a loaded page, a resolve success or a request failure
 * to its view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsModle;

/**
 * @描述 错货单的 IView
 */

public interface IErrorGoodsView {
    void onGetInfosSucce(ErrorGoodsModle result);

    void onCommitOkSucce(BaseModle result);

    void onError();
}
