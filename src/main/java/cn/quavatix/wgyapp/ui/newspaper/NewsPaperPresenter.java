/*
 * Requests one page of the newspaper list through the API service and forwards the result to an
 * INewsPaperView. The caller keeps the page number, and this class holds no paging state.
 */
package cn.quavatix.wgyapp.ui.newspaper;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.NewsPaperListModle;

import rx.Subscriber;

public class NewsPaperPresenter extends BasePresenter<INewsPaperView> {
    public NewsPaperPresenter(INewsPaperView view) {
        super(view);
    }

    /**
     * Only a reply with ec 200 reaches onGetInfos. Other codes and errors reach onError, and
     * completion produces no view callback.
     */
    public void getInfos(int pageNum) {
        addSubscription(mApiService.getNewsPaperList(pageNum), new Subscriber<NewsPaperListModle>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error raised by the request reaches the view the same way as a rejected
                // reply code, so the view cannot tell the two apart.
                mView.onError();
            }

            @Override
            public void onNext(NewsPaperListModle newsPaperListModle) {
                if (newsPaperListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfos(newsPaperListModle);
                } else {
                    mView.onError();
                }
            }
        });
    }
}
