/*
 * Pages complaint and suggestion entries of one type for the Paging library, using the opinionId
 * of the last entry received as the cursor for the next request. The cursors for types 0, 1 and 3
 * are static, so all instances of the same type share one cursor; lastone is static too and shared
 * by every instance. loadInitial sends 0, and loadData records the new cursor both in its type's
 * field and in lastone. loadRange copies the type's cursor into lastone before requesting. The
 * token is fixed at construction rather than read per request.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 得到投诉建议数据
 */

public class ComplainDataSource extends PositionalDataSource<RespondComplainListEntity.DataBean.ListBean>{
    /**
     * Static: shared by every type 0 instance and overwritten by whichever of them loaded a
     * non-empty page last.
     */
    private static int type0_last_one;
    private static int type1_last_one;
    private static int type3_last_one;
    private static int lastone;
    private int type;
    private String token;

    public ComplainDataSource(int type, String token) {
        this.type = type;
        this.token = token;
    }



    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondComplainListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondComplainListEntity.DataBean.ListBean> data = loadData(0);
            callback.onResult(data,0,data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondComplainListEntity.DataBean.ListBean>(),0,0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params,
                          @NonNull LoadRangeCallback<RespondComplainListEntity.DataBean.ListBean> callback) {
        // Types other than 0, 1 and 3 leave lastone as it is, so they continue from whatever value
        // any instance last stored there.
        if (type==0){
            lastone = type0_last_one;
        }else if (type==1){
            lastone = type1_last_one;
        }else if (type==3){
            lastone = type3_last_one;
        }
        List<RespondComplainListEntity.DataBean.ListBean> data = null;
        try {
            data = loadData(lastone);
            // Delivery needs at least one item. With none, or after an IOException, the callback
            // is not called.
            if (data.size()>0) {
                lastone = data.get(data.size() - 1).getOpinionId();
                callback.onResult(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private List<RespondComplainListEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondComplainListEntity> call = HttpUtils.getRequest().getOpinionList(token, type, limit);
        List<RespondComplainListEntity.DataBean.ListBean> data = new ArrayList<>();

        RespondComplainListEntity entity = call.execute().body();
        // A success code replaces the empty default with the server's list. Otherwise a non-null
        // body toasts its error message and the empty list is returned.
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            data = entity.getData().getList();
            if (data.size()!=0) {
                if (type == 0) {
                    type0_last_one = data.get(data.size() - 1).getOpinionId();
                    lastone = type0_last_one;
                } else if (type == 1) {
                    type1_last_one = data.get(data.size() - 1).getOpinionId();
                    lastone = type1_last_one;
                } else if (type == 3) {
                    type3_last_one = data.get(data.size() - 1).getOpinionId();
                    lastone = type3_last_one;
                }
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(), entity.getEm());
        }
        return data;
    }
}
