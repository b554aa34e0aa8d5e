/*
 * Callbacks that MilkJifenPresenter uses to return a page or report failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen;

import cn.quavatix.wgyapp.modle.MilkJifenListModle;

public interface IMilkJifenView {
    void onGetInfosSucce(MilkJifenListModle model);

    void onError();
}
