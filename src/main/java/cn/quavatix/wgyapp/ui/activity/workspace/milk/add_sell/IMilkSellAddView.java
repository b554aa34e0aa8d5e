/*
 * Callbacks for AddSellInfoActivity's presenter: goods details after a scan, a failure, and a
 * saved sale.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ErrorGoodsInfosModle;

public interface IMilkSellAddView {
    void onGetInfosSucce(ErrorGoodsInfosModle modle);

    void onError();

    void onCommitSucce(BaseModle modle);
}
