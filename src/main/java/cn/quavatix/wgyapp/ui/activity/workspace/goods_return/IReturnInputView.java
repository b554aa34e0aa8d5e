/*
 * Callbacks for the return-goods input screen: one error callback, plus success callbacks for the
 * goods info, the box code and the commit.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsInfosModle;

public interface IReturnInputView {
    void onError();

    void onGetInfosSucce(ReturnGoodsInfosModle body);

    void onGetBoxCodeSucce(ReturnGoodsBoxCodeModle body);

    void onCommitSucce(BaseModle modle);
}
