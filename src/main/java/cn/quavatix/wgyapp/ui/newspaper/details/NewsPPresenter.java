/*
 * Fetches one page of a newspaper issue's article list and reports the outcome to an INewsPView.
 * Paging state stays with the caller.
 */
package cn.quavatix.wgyapp.ui.newspaper.details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.NewsPaperArtListModle;

import rx.Subscriber;

public class NewsPPresenter extends BasePresenter<INewsPView> {

    public NewsPPresenter(INewsPView view) {
        super(view);
    }

    /**
     * Both newsId and page are sent as given. Only a reply with ec 200 reaches onGetNewsSucce;
     * errors and other codes reach onError.
     */
    public void getNewsPaperArtList(int newsId, int page) {
        addSubscription(mApiService.getNewsPaperArtList(newsId, page), new Subscriber<NewsPaperArtListModle>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Request failures reach the view the same way as a rejected reply code, so the
                // view cannot tell them apart.
                mView.onError();
            }

            @Override
            public void onNext(NewsPaperArtListModle newsPaperArtListModle) {
                if (newsPaperArtListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetNewsSucce(newsPaperArtListModle);
                } else {
                    mView.onError();
                }
            }
        });
    }
}
