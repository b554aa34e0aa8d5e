/*
 * Loads shelf-life records for one class number. A success-coded response goes to onGetInfosSucce,
 * and any other code is shown as a toast of its em text.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class ClearLogPresenter extends BasePresenter<IClearLogView> {
    public ClearLogPresenter(IClearLogView iView) {
        super(iView);
    }

    /**
     * classNo is passed through unchanged; the index screen sends "" for the 全部 choice.
     */
    public void getBaozhiqiLog(String classNo){
        addSubscription(mApiService.getBaozhiqiLog(classNo), new Subscriber<BaozhiqiModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the view without a toast, unlike the card-face presenter.
                mView.onError();
            }

            @Override
            public void onNext(BaozhiqiModle modle) {
                if (modle.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                    mView.onGetInfosSucce(modle);
                }else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
