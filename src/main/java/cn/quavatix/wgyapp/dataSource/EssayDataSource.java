/*
 * Pages the jotting list from the server for the Paging library, with the jottingId of the last
 * jotting received as the cursor. loadInitial sends 0. loadData stores the last id of each
 * non-empty successful page in lastone, and loadRange sends that id. Each request blocks on
 * Retrofit's execute and reads the token afresh.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EssayDataSource extends PositionalDataSource<RespondEssayEntity.DataBean.ListBean>{
    /**
     * Kept per instance. The initial load sends 0.
     */
    private int lastone;

    private List<RespondEssayEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondEssayEntity> call = HttpUtils.getRequest().getEssayList(TokenUtils.getToken(), limit);
        RespondEssayEntity entity = call.execute().body();
        List<RespondEssayEntity.DataBean.ListBean> list = new ArrayList<>();
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            list = entity.getData().getList();
            if (list.size()!=0) {
                // Example: a page ending in jottingId 104 makes the next loadRange request with
                // 104.
                lastone = list.get(list.size()-1).getJottingId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return list;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondEssayEntity.DataBean.ListBean> callback) {
        try {
            List<RespondEssayEntity.DataBean.ListBean> data = loadData(0);
            callback.onResult(data,0,data.size());
        } catch (IOException error) {
            error.printStackTrace();
            // A failed request still ends the initial load, with no items and a total of 0.
            callback.onResult(new ArrayList<RespondEssayEntity.DataBean.ListBean>(),0,0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondEssayEntity.DataBean.ListBean> callback) {
        try {
            // Empty pages are delivered too; lastone stays unchanged when a page is empty.
            callback.onResult(loadData(lastone));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
