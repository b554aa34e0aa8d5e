/*
 * Callbacks the presenter uses to hand the image screen its receiver list, each upload success,
 * and errors.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ImgLoginModle;

public interface IImgDivertView {
    void onLoginSucce(ImgLoginModle imgLoginModle);
    void onCommitSucce(BaseModle baseModle);
    void onError();
}
