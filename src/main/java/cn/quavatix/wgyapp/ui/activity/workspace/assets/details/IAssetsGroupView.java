/*
 * Callbacks that a presenter uses to report the outcome of an asset list request.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.details;

import cn.quavatix.wgyapp.modle.AssetsListModle;

public interface IAssetsGroupView {

    void onGetListSucce(AssetsListModle modle);

    void onError();

}
