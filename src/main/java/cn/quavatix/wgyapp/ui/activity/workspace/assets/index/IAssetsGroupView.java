/*
 * Receives AssetsGroupPresenter outcomes: group data, list data, or a failure signal.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.index;

import cn.quavatix.wgyapp.modle.AssetsGroupModle;
import cn.quavatix.wgyapp.modle.AssetsListModle;

public interface IAssetsGroupView {
    void onGetInfosSucce(AssetsGroupModle assetsGroupModle);

    void onError();

    void onGetListSucce(AssetsListModle assetsListModle);
}
