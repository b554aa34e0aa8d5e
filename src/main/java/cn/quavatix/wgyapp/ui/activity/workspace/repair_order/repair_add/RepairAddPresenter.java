/*
 * Each method sends one request through mApiService and registers a subscriber with
 * addSubscription, the hook BasePresenter provides. The three subscribers share the same shape:
 * onNext compares ec with RESP_CODE_SUCCE and calls the matching success callback on the view. A
 * transport failure reaches onError, which calls the view's onError with no toast. onCompleted
 * does nothing.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.bean.RepairSendParamBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairAssetsDetailModle;
import cn.quavatix.wgyapp.modle.RepairInfosModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

/**
 * Loads the choices of a new repair order (departments, titles, types), looks up a scanned asset
 * and publishes the order. A reply with ec 200 goes to the view; any other code shows em as a
 * toast and the view gets onError.
 */
public class RepairAddPresenter extends BasePresenter<IRepairAddView> {

    /**
     * The view is handed to BasePresenter, which exposes it as mView.
     */
    public RepairAddPresenter(IRepairAddView iRepairAddView) {
        super(iRepairAddView);
    }

    /**
     * Fetches the departments, titles and types offered when creating an order; the result arrives
     * in onGetClassSucce.
     */
    public void getClassInfos() {
        addSubscription(mApiService.gettRepairClass(), new Subscriber<RepairInfosModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, so the view cannot tell a network failure from a
                // rejected reply.
                mView.onError();
            }

            @Override
            public void onNext(RepairInfosModle modle) {
                // A reply with a code other than 200 shows its em as a toast before the view's
                // onError.
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetClassSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * zcbm is the asset code read from the asset's label.
     */
    public void gettRepairAssets(String zcbm) {
        // The lookup result goes to onGetAssetsSucce; the presenter does not check whether zcbm is
        // empty.
        addSubscription(mApiService.gettRepairAssets(zcbm), new Subscriber<RepairAssetsDetailModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(RepairAssetsDetailModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetAssetsSucce(modle);
                } else {
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }

    /**
     * Publishes the filled-in order bean. On success the view gets the BaseModle reply itself, not
     * any parsed data.
     */
    public void sendRepair(RepairSendParamBean bean) {
        addSubscription(mApiService.sendRepair(bean), new Subscriber<BaseModle>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError();
            }

            @Override
            public void onNext(BaseModle modle) {
                if (modle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onSendSucce(modle);
                } else {
                    // A rejected order shows the server's em; the view's onError follows, as in
                    // the two loaders above.
                    ToastUtils.show(modle.getEm());
                    mView.onError();
                }
            }
        });
    }
}
