/*
 * Fetches the error-goods report for the activity and routes the reply back through
 * IErrorGoodsTablesView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.ErrorGoodsTablesModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class ErrorGoodsTablesPresenter extends BasePresenter<IErrorGoodsTablesView> {

    public ErrorGoodsTablesPresenter(IErrorGoodsTablesView view) {
        super(view);
    }

    public void getTablesInfos(Map<String, String> map) {
        // Only the startDate, endDate and departCode entries of the map reach the API; any other
        // keys are ignored.
        addSubscription(mApiService.getGoodsErrorTables(map.get("startDate"), map.get("endDate"), map.get("departCode")), new Subscriber<ErrorGoodsTablesModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                mView.onError();
            }

            @Override
            public void onNext(ErrorGoodsTablesModle modle) {
                // A reply counts as success only when its code equals RESP_CODE_SUCCE. Otherwise
                // the server message is toasted and the view gets no callback.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
