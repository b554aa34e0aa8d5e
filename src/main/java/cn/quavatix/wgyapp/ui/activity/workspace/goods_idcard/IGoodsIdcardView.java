/*
 * Callbacks for the certificate lookup; GoodsIdcardPresenter calls the GoodsIdcardModle overload
 * and onError, and does not call the GoodsIdcardBean overload.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard;

import cn.quavatix.wgyapp.bean.GoodsIdcardBean;
import cn.quavatix.wgyapp.modle.GoodsIdcardModle;

/**
 * <p>
 * description：商品证件
 */

public interface IGoodsIdcardView {


    void onGetInfosSucce(GoodsIdcardBean data);

    void onGetInfosSucce(GoodsIdcardModle modle);

    void onError();
}
