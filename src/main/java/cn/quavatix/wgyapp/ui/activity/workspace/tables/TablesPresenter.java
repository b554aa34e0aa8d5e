/*
 * Sends the shelf-load and goods-delete requests for a tables screen and reports each result
 * through ITablesView. Responses whose ec equals RESP_CODE_SUCCE go to the success callbacks. Any
 * other ec is shown as a toast of the server message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class TablesPresenter extends BasePresenter<ITablesView> {
    public TablesPresenter(ITablesView mView) {
        super(mView);
    }


    public void getTablesInfos(String shelveNo) {

        // The request is added as a subscription managed by BasePresenter, and the result is
        // delivered through the view callbacks.
        addSubscription(mApiService.tablesInputGetInfos(shelveNo), new Subscriber<TablesInfosModle>() {
            @Override
            public void onCompleted() {

            }

            // Throwables and replies with a non-200 ec both reach mView.onError.
            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(TablesInfosModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    mView.onError();
                    // The view restores its content state first and then the server's message is
                    // shown.
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }

    public void delGoodsInfos(Map<String, String> map) {
        // Only shelveNo, rowNo, colNo and delType are read from the map and passed to the service.
        addSubscription(mApiService.delTablesGoods(map.get("shelveNo"), map.get("rowNo"), map.get("colNo"), map.get("delType")), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseModle modle) {
                // On success the view reloads the shelf. Otherwise only the server message is
                // shown, and the view is not called.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onDelSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
