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
     * Only a reply with ec 200 reaches the view. Other codes, errors and completion produce no
     * view callback, so onError is never called from here.
     */
    public void getInfos(int pageNum) {
        addSubscription(mApiService.getNewsPaperList(pageNum), new Subscriber<NewsPaperListModle>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewsPaperListModle newsPaperListModle) {
                if (newsPaperListModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfos(newsPaperListModle);
                }
            }
        });
    }
}
