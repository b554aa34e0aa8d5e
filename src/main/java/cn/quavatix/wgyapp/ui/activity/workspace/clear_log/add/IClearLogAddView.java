/*
 * Callbacks the presenter makes to the screen: lookup success, submission success, and request
 * failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add;

import cn.quavatix.wgyapp.modle.BaozhiqiDetailsModle;
import cn.quavatix.wgyapp.modle.BaseModle;

public interface IClearLogAddView {
    /**
     * 扫码获取商品信息成功
     */
    void onGetInfosSucce(BaozhiqiDetailsModle modle);

    /**
     * 提交请求成功
     */
    void onCommitSucce(BaseModle modle);

    void onError();
}
