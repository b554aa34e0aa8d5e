package cn.quavatix.wgyapp.ui.activity.workspace.assets.department;

import cn.quavatix.wgyapp.modle.AssetsClassModle;
import cn.quavatix.wgyapp.modle.AssetsHuizongModle;

/**
 * Callbacks the presenter makes with detail or summary results, or after a failed request.
 */
public interface IAssetsClassView {
    void onError();

    void onGetInfosSucce(AssetsClassModle modle);

    void onGetHuizongSucce(AssetsHuizongModle modle);
}
