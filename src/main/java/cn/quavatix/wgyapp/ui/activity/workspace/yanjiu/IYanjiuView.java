/*
 * Callbacks a presenter uses to deliver one fetched history page or a failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu;

import cn.quavatix.wgyapp.modle.YanjiuHistoryModle;

public interface IYanjiuView {
    void onGetInfosSucce(YanjiuHistoryModle bean);

    void onError();
}
