/*
 * Runs three network requests for the maintenance screens through mApiService and addSubscription,
 * and forwards successful responses to the IMaintenanceView it was created with. A response counts
 * as a success only when its ec equals ConstantUrl.RESP_CODE_SUCCE. Any other code shows the
 * server's em text as a toast, and the view gets no callback.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDepartListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMaintainListEntity;
import cn.quavatix.wgyapp.modle.AssetModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import rx.Subscriber;

public class MaintenancePresenter extends BasePresenter<IMaintenanceView> {
    public MaintenancePresenter(IMaintenanceView view) {
        super(view);
    }

    //选择部门接口
    public void getDepartList() {
        // The result arrives at onGetDepartListSucce. MaintenanceActivity calls this method from
        // initData.
        addSubscription(mApiService.getDepartList(), new Subscriber<RespondDepartListEntity>() {
            @Override
            public void onCompleted() {
            }

            // Errors are shown as a toast; only getMaintenanceList calls the view's onError.
            @Override
            public void onError(Throwable e) {
                // Falls back to a fixed message when the exception carries none, since the toast
                // needs text.
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : "网络请求失败");
            }

            @Override
            public void onNext(RespondDepartListEntity entity) {
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetDepartListSucce(entity);
                } else {
                    ToastUtils.show(entity.getEm());
                }
            }
        });
    }

    public void getMaintenanceList(int status, String departNum, Integer pageNumber) {
        // The fragment calls this for the first load, refresh, load-more and department changes.
        // pageNumber is the fragment's pageNum, boxed to Integer.
        addSubscription(mApiService.getMaintenceList(status, departNum, pageNumber), new Subscriber<RespondMaintainListEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Lets the fragment stop its refresh spinner and mark load-more as failed.
                mView.onError();
            }

            @Override
            public void onNext(RespondMaintainListEntity entity) {
                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetMaintainListSucce(entity);
                } else {
                    ToastUtils.show(entity.getEm());
                }
            }
        });
    }

    //扫码获取设备信息接口
    public void getAsset(String amCode) {
        // amCode is the raw scan text passed from onActivityResult.
        addSubscription(mApiService.getAsset(amCode), new Subscriber<AssetModle>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(e.getMessage() != null ? e.getMessage() : "网络请求失败");
            }

            @Override
            public void onNext(AssetModle assetModle) {
                if (assetModle.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    mView.onGetAssetSucce(assetModle);
                } else {
                    ToastUtils.show(assetModle.getEm());
                }
            }
        });
    }


}
