/*
 * Callbacks through which the article-list presenter delivers one page or reports a failure.
 */
package cn.quavatix.wgyapp.ui.newspaper.details;

import cn.quavatix.wgyapp.modle.NewsPaperArtListModle;

public interface INewsPView {
    void onGetNewsSucce(NewsPaperArtListModle modle);

    /*
     * 加载失败
     * */
    void onError();
}
