/*
 * Callbacks the gift-exchange screen implements: gift list loaded, exchange committed, or a
 * failure that ends the loading state.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkGetGiftModle;

public interface IMilkGetGiftView {
    void onGetInfosSucce(MilkGetGiftModle milkGetGiftModle);

    void onCommitSucce(BaseModle baseModle);


    void onError();
}
