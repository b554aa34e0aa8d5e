/*
 * Callbacks the goods-attribute presenter uses to report data or a failed request.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import cn.quavatix.wgyapp.modle.SelectGoodsAttrsModle;

public interface ISelectGoodsView {
    void onGetInfosSucce(SelectGoodsAttrsModle modle);

    void onError();
}
