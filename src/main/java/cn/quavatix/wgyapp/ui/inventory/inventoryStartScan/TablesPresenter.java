/*
 * Requests stock table data for a path through the API service and routes the outcome to the view.
 * A response whose ec equals RESP_CODE_SUCCE goes to onGetInfosSucce. Any other code calls onError
 * and shows the response's em text as a toast. A failed request calls onError with no toast.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryStartScan;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.StockMakeTableDataModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class TablesPresenter extends BasePresenter<ITablesView> {
    public TablesPresenter(ITablesView view) {
        super(view);
    }

    public void getTablesInfos(String path) {

        addSubscription(mApiService.getStockMakeTableData(path), new Subscriber<StockMakeTableDataModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(StockMakeTableDataModle stockMakeTableDataModle) {
                // Only this exact code counts as success; every other value follows the error
                // branch.
                if (stockMakeTableDataModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(stockMakeTableDataModle);
                } else {
                    mView.onError();
                    ToastUtils.show(stockMakeTableDataModle.getEm());
                }

            }


        });
    }


}
