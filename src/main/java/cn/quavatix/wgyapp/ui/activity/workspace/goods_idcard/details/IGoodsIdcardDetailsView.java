package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details;

import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;

/**
 * GoodsIdcardDetailsPresenter calls onGetInfosSucce, or onError when the request fails.
 */
public interface IGoodsIdcardDetailsView {
    void onError();

    void onGetInfosSucce(GoodsIdcardDetailsModle modle);
}
