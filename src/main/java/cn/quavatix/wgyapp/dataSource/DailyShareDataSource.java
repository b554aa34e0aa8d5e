/*
 * Pages daily shares from the server for the Paging library, using the sharingId of the last share
 * received as the cursor for the next request. loadInitial sends 0. loadData stores the cursor
 * whenever a successful page is non-empty, and loadRange sends it. The token is read on each
 * request, and each request blocks until Retrofit's execute returns.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailyShareListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DailyShareDataSource extends PositionalDataSource<RespondDailyShareListEntity.DataBean.ListBean> {
    /**
     * Kept per instance. The initial load sends 0 instead.
     */
    private int lastone;
    private List<RespondDailyShareListEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondDailyShareListEntity> call = HttpUtils.getRequest().getDailyShareList(TokenUtils.getToken(), limit);
        List<RespondDailyShareListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondDailyShareListEntity entity = call.execute().body();
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            // On a success code the server's list is used. For any other code a non-null body
            // toasts its message and the empty default is returned.
            data = entity.getData().getList();
            if (data.size()!=0) {
                lastone = data.get(data.size()-1).getSharingId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return data;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondDailyShareListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondDailyShareListEntity.DataBean.ListBean> data = loadData(0);
            callback.onResult(data,0,data.size());
        } catch (IOException error) {
            error.printStackTrace();
            // An IOException still completes the initial load, with an empty list and a total of
            // 0.
            callback.onResult(new ArrayList<RespondDailyShareListEntity.DataBean.ListBean>(), 0, 0);
        }

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondDailyShareListEntity.DataBean.ListBean> callback) {
        try {
            // Whatever loadData returns is delivered, including an empty list; the cursor only
            // moves when the page is non-empty.
            callback.onResult(loadData(lastone));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
