/*
 * Runs the input screen's two network calls through the shared API service and turns each response
 * into a view callback. A response whose ec equals ConstantUrl.RESP_CODE_SUCCE goes to the
 * matching success callback. Any other code calls onError and toasts the server's em text, and a
 * thrown error calls onError and toasts the exception message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.TablesGoodsDetailsModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Map;

import rx.Subscriber;

public class TablesInputPresenter extends BasePresenter<ITablesInputView> {
    public TablesInputPresenter(ITablesInputView mView) {
        super(mView);
    }

    /**
     * Looks up a barcode for a shelveNo; both arguments go unchanged to tablesInputGetGoodsInfos.
     */
    public void getGoodsInfos(String barcode,String shelveNo){
        addSubscription(mApiService.tablesInputGetGoodsInfos(barcode,shelveNo), new Subscriber<TablesGoodsDetailsModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                // String.valueOf turns a null message into the text "null" rather than passing
                // null to the toast.
                ToastUtils.show(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(TablesGoodsDetailsModle tablesGoodsDetailsModle) {
                if (tablesGoodsDetailsModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(tablesGoodsDetailsModle);
                }else {
                    mView.onError();
                    ToastUtils.show(tablesGoodsDetailsModle.getEm());
                }
            }
        });
    }
    /**
     * Sends the activity's form map as it stands; this method adds no keys and checks none.
     */
    public void commitGoodsInfos(Map<String,String> map){
        addSubscription(mApiService.tablesInputCommit(map), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
                ToastUtils.show(String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(BaseModle baseModle) {
                if (baseModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(baseModle);
                }else {
                    mView.onError();
                    ToastUtils.show(baseModle.getEm());
                }
            }
        });
    }
}
