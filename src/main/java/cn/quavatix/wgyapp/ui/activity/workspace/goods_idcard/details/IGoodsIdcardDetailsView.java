package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details;

import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;

/**
 * GoodsIdcardDetailsPresenter calls only onGetInfosSucce.
 */
public interface IGoodsIdcardDetailsView {
    void onError();

    void onGetInfosSucce(GoodsIdcardDetailsModle modle);
}
