/*
 * Loads one page of edit history for a status and cursor id and passes it to the view. A transport
 * error calls mView.onError without a toast. A response with a non-success ec only toasts its em
 * text and does not call the view.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.TablesEditHistoryModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class TablesEditHistoryPresenter extends BasePresenter<ITablesEditHistoryView> {
    public TablesEditHistoryPresenter(ITablesEditHistoryView view) {
        super(view);
    }


    public void getTablesInfos(String status, String id) {
        addSubscription(mApiService.getEditHistoryInfos(status, id), new Subscriber<TablesEditHistoryModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(TablesEditHistoryModle modle) {
                // Only a success code reaches onGetInfosSucce, which is where the paging cursor
                // advances.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
