/*
 * Pages headline news from the server for the Paging library, using the newsId of the last item
 * received as the cursor for the next request. loadInitial sends 0. loadData moves lastone after
 * each non-empty successful page, and loadRange requests with it. Requests block on Retrofit's
 * execute and read the token each time.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondHeadlineNewsEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class HeadlineDataSource extends PositionalDataSource<RespondHeadlineNewsEntity.DataBean.ListBean>{
    /**
     * Kept per instance. The initial load sends 0 instead.
     */
    private int lastone;

    private List<RespondHeadlineNewsEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondHeadlineNewsEntity> call = HttpUtils.getRequest().getHeadlineNewsList(TokenUtils.getToken(), limit);
        List<RespondHeadlineNewsEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondHeadlineNewsEntity entity = call.execute().body();
        // Only a success code returns the server's list. A body with any other code toasts its
        // message and the empty default is returned, as it is for a null body.
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            data = entity.getData().getList();
            if (data.size()!=0) {
                lastone = data.get(data.size()-1).getNewsId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return data;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondHeadlineNewsEntity.DataBean.ListBean> callback) {
        try {
            List<RespondHeadlineNewsEntity.DataBean.ListBean> data = loadData(0);
            // Position 0 and a total equal to this page's size; params is not read.
            callback.onResult(data,0,data.size());
        } catch (IOException error) {
            error.printStackTrace();
            callback.onResult(new ArrayList<RespondHeadlineNewsEntity.DataBean.ListBean>(),0,0);
        }

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondHeadlineNewsEntity.DataBean.ListBean> callback) {
        try {
            // Whatever comes back, empty or not, is delivered.
            callback.onResult(loadData(lastone));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
