/*
 * Runs the goods lookup through the API service and turns each outcome into a view callback. A
 * response whose ec equals RESP_CODE_SUCCE goes to onGetInfosSucce; any other code calls onError
 * and toasts the em message, while a stream failure calls onError with no toast.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.TablesGoodsListModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class TablesListPresenter extends BasePresenter<ITablesListView> {
    public TablesListPresenter(ITablesListView mView) {
        super(mView);
    }

    public void getTablesInfos(String storeCode, String goodCode){
        addSubscription(mApiService.tablesGetGoodsInfos(storeCode, goodCode), new Subscriber<TablesGoodsListModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();

            }

            @Override
            public void onNext(TablesGoodsListModle modle ) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                }else {
                    mView.onError();
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
