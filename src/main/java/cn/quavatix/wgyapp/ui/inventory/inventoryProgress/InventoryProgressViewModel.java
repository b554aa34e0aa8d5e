/*
 * Fetches inventory progress for a department code and publishes the result to the screen.
 * updateDetail shows a progress dialog, then sends an asynchronous request that uses the current
 * showType filter. A success code puts the data in liveProgress. An error code, an empty body, or
 * a transport failure shows a toast and posts true to enablePushTag, so observers can restore the
 * UI.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryProgress;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryProgressEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.LogUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.dialog.DialogForProgressBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryProgressViewModel extends AndroidViewModel {
    /**
     * liveProgress holds the data section of the latest successful response.
     */
    MutableLiveData<RespondInventoryProgressEntity.DataBean> liveProgress = new MutableLiveData<>();
    /**
     * enablePushTag signals failed requests. It starts false, and each failure posts true to it.
     */
    MutableLiveData<Boolean> enablePushTag = new MutableLiveData<>(false);
    /**
     * showType is the status filter sent with each request. The fragment's spinner sets it, and it
     * defaults to 0, the first option.
     */
    int showType = 0;

    private DialogForProgressBase dialog;
    private Context dialogContext;
    private Application application;

    public InventoryProgressViewModel(Application application) {
        super(application);
        this.application = application;
    }

    void updateDetail(String departmentCode, Context context) {
        try{
            // Created for the context passed and reused while later calls pass the same context.
            if (null == dialog || dialogContext != context) {
                dialog = new DialogForProgressBase(context);
                dialogContext = context;
            }

            dialog.show();
        }catch (Exception e){
            LogUtils.e(e.toString());
        }

        // The request is sent asynchronously, so updateDetail returns before the result arrives.
        HttpUtils.getInventoryRequest().getProgress(departmentCode, showType).enqueue(new Callback<RespondInventoryProgressEntity>() {
            @Override
            public void onResponse(Call<RespondInventoryProgressEntity> call, Response<RespondInventoryProgressEntity> response) {
                // The dialog is dismissed on every outcome before the result is handled.
                dialog.dismiss();
                RespondInventoryProgressEntity entity = response.body();
                // Only a body whose ec equals RESP_CODE_SUCCE updates the list. setValue is used
                // because Retrofit delivers these callbacks on Android's main thread.
                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    RespondInventoryProgressEntity.DataBean dataBean = entity.getData();
                    liveProgress.setValue(dataBean);
                } else if (null != entity) {
                    // The server's em message is shown as the toast.
                    ToastUtils.show(application,entity.getEm());
                    enablePushTag.postValue(true);
                }else {
                    ToastUtils.show(application,"服务器数据格式错误!");
                    enablePushTag.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<RespondInventoryProgressEntity> call, Throwable t) {
                dialog.dismiss();
                ToastUtils.show(application,"请求发送失败");
                enablePushTag.postValue(true);
            }
        });
    }
}
