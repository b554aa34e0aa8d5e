/*
 * Sends the card-face audit list and edit requests through addSubscription and passes each reply
 * to an ICardfaceView. A success code goes to the view's success callback, and any other code
 * becomes a toast.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.CardfaceExamModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class CardfaceExamPresenter extends BasePresenter<ICardfaceView> {
    public CardfaceExamPresenter(ICardfaceView view) {
        super(view);
    }

    /**
     * status picks the tab, and auditId is the paging cursor: empty asks for the first page,
     * otherwise it holds the last audit id already shown. Transport failures and non-success codes
     * both end in mView.onError, so the view can reset its refresh and load-more state.
     */
    public void getInfos(String status, String auditId) {
        addSubscription(mApiService.examCardfaceList(status, auditId), new Subscriber<CardfaceExamModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(CardfaceExamModle modle) {
                // Only ec 200 reaches onGetInfosSucce; any other code shows the server message em
                // and is passed to mView.onError.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * Unlike getInfos, failures here only show a toast and never call mView, so the list state is
     * left as it was. The arguments go in the order auditId then status, the reverse of getInfos.
     */
    public void editCardface(String auditId, String status) {
        addSubscription(mApiService.examCardfaceEdit(auditId, status), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString when the throwable has no message, so the toast still
                // shows something.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onEditSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
