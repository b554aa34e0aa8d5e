/*
 * Pages the list from getMyDailyShareList for the Paging library, with the sharingId of the last
 * entry received as the cursor for the next request. loadInitial sends 0. loadData records the
 * cursor after each non-empty successful page, and loadRange sends it. Requests block on
 * Retrofit's execute and read the token each time.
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

public class MyDailyShareDataSource extends PositionalDataSource<RespondDailyShareListEntity.DataBean.ListBean> {
    /**
     * Cursor kept per instance; it is 0 until a non-empty page has been loaded.
     */
    private int lastone;
    private List<RespondDailyShareListEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondDailyShareListEntity> call = HttpUtils.getRequest().getMyDailyShareList(TokenUtils.getToken(), limit);
        List<RespondDailyShareListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondDailyShareListEntity entity = call.execute().body();
        // A success code gives the server's list; any other code with a body toasts its message
        // and returns the empty default.
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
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
    public void loadInitial(@NonNull LoadInitialParams params,
                            @NonNull LoadInitialCallback<RespondDailyShareListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondDailyShareListEntity.DataBean.ListBean> data_list = loadData(0);
            callback.onResult(data_list,0,data_list.size());
        } catch (IOException error) {
            error.printStackTrace();
            // A failed first request still completes the initial load, with an empty list.
            callback.onResult(new ArrayList<RespondDailyShareListEntity.DataBean.ListBean>(),0,0);
        }

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params,
                          @NonNull LoadRangeCallback<RespondDailyShareListEntity.DataBean.ListBean> callback) {
        try {
            // Empty pages are delivered as well; the cursor then stays where it was.
            callback.onResult(loadData(lastone));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
