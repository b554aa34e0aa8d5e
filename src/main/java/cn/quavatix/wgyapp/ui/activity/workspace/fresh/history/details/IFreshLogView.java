/*
 * Callbacks through which FreshLogPresenter delivers an order's table data or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details;

import cn.quavatix.wgyapp.modle.GetGoodsSumModle;

public interface IFreshLogView {

    void onGetInfosTableSucce(GetGoodsSumModle modle);

    void onError();
}
