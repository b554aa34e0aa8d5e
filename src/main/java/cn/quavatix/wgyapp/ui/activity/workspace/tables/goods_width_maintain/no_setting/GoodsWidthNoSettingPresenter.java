/*
 * Sends the three requests of the no-depth screen and reports each outcome to
 * IGoodsWidthNoSettingView. Each request is registered through addSubscription with a Subscriber
 * that checks the response code against ConstantUrl.RESP_CODE_SUCCE. A match goes to the matching
 * success callback; otherwise the server message em is toasted. The two lookups also call onError
 * on failure so the view can leave its loading state. The commit does not call onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.modle.TableNoSettingModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class GoodsWidthNoSettingPresenter extends BasePresenter<IGoodsWidthNoSettingView> {
    public GoodsWidthNoSettingPresenter(IGoodsWidthNoSettingView view) {
        super(view);
    }

    public void getTablesInfos(String shopCode) {
        addSubscription(mApiService.goodsWidthNoSettingInfos(shopCode), new Subscriber<TableNoSettingModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(TableNoSettingModle modle) {
                // A response can arrive yet still fail; a code other than success is treated like
                // a transport error, except that the server's message is shown first.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void getGoodsWidthInfos(String barcode) {
        addSubscription(mApiService.goodsWidthInfos(barcode), new Subscriber<GoodsWidthModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(GoodsWidthModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetInfosSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    public void goodsWidthInfosCommit(String barcode, String value) {
        addSubscription(mApiService.goodsWidthInfosCommit(barcode, value), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Falls back to toString() when the exception has no message, so the toast is
                // never built from null text.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onNext(BaseModle modle) {
                // Only a success code reaches onCommitSucce, which closes the dialog and reloads
                // the list; any other code leaves the screen unchanged apart from the toast.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onCommitSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                }
            }
        });
    }
}
