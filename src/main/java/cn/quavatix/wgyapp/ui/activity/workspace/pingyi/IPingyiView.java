/*
 * Callback contract a presenter uses to return each request's result to a screen, plus one shared
 * failure hook.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PingyiListModle;
import cn.quavatix.wgyapp.modle.PingyiNameListModle;

public interface IPingyiView {
    void onGetInfosSucce(PingyiListModle modle);
    void onCommitSucce(BaseModle modle);
    void onGetNameSucce(PingyiNameListModle modle);
    void onError();
}
