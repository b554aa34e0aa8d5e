/*
 * Callbacks the newspaper list presenter uses to deliver a page or report a failure.
 */
package cn.quavatix.wgyapp.ui.newspaper;

import cn.quavatix.wgyapp.modle.NewsPaperListModle;

public interface INewsPaperView {
    void onGetInfos(NewsPaperListModle modle);
    void onError();
}
