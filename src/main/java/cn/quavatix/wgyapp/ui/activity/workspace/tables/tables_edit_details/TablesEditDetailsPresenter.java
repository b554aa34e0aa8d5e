/*
 * Issues the three network requests of the edit-details screen and routes each result to the view.
 * Each method subscribes through addSubscription on the shared mApiService. It hands the response
 * to mView only when its ec equals the success code; other codes and transport errors end in a
 * toast. getEditHistoryDetails and tableEditComplete also call mView.onError on failure, while
 * getGoodsInfos only toasts.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.TablesEditCompleteModle;
import cn.quavatix.wgyapp.modle.TablesEditDetailsModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class TablesEditDetailsPresenter extends BasePresenter<ITablesEditDetailsView> {
    public TablesEditDetailsPresenter(ITablesEditDetailsView view) {
        super(view);
    }

    public void getEditHistoryDetails(String id) {
        addSubscription(mApiService.getEditHistoryDetails(id), new Subscriber<TablesEditDetailsModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                // Falls back to the exception's toString when it has no message, so the toast
                // never gets null text.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(TablesEditDetailsModle modle) {
                // A response that arrives but carries a non-success ec is treated like an error:
                // the view is reset and the server's em text is shown.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    public void tableEditComplete(String id) {
        addSubscription(mApiService.tableEditComplete(id), new Subscriber<TablesEditCompleteModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(TablesEditCompleteModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCompleteSucce(modle);
                }
                // Runs for both outcomes, so the server's em message is toasted after a successful
                // completion as well as after a refusal.
                ToastUtils.show(modle.getEm());
            }
        });
    }

    public void getGoodsInfos(String tableNumber, String isHas) {
        addSubscription(mApiService.tablesInputGetGoodsInfos(tableNumber, isHas), new Subscriber<TablesGoodsDetailsModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other two requests, a failure here leaves the view untouched and only
                // shows the toast.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(TablesGoodsDetailsModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetGoodsInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
