/*
 * Pages the lecture list from the server for the Paging library, using the lectureId of the last
 * lecture received as the cursor for the next request. loadInitial sends 0 and loadRange sends
 * lastOne. loadData records the last id of every non-empty successful page. Requests run
 * synchronously through Retrofit's execute and read the token afresh on each call.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClassroomDataSource extends PositionalDataSource<ClassroomListEntity> {
    /**
     * Kept per instance. The initial load sends 0 instead.
     */
    private int lastOne;

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<ClassroomListEntity> callback) {
        try {
            List<ClassroomListEntity> data = loadData(0);
            // Position 0 and a total equal to this page's size; params is not read.
            callback.onResult(data,0,data.size());
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the initial load still completes, with an empty list.
            callback.onResult(new ArrayList<ClassroomListEntity>(), 0, 0);
        }

    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<ClassroomListEntity> callback) {
        try {
            List<ClassroomListEntity> data = loadData(lastOne);
            // Delivery needs at least one item. With none, or after an IOException, the callback
            // is not called.
            if (data.size()>0){
                lastOne = data.get(data.size()-1).getLectureId();
                callback.onResult(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private List<ClassroomListEntity> loadData(int limit) throws IOException {
        // The token is fetched on each call, so a changed token applies to the next page.
        Call<RespondClassroomListEntity> call = HttpUtils.getInventoryRequest().getLessonsList(TokenUtils.getToken(), limit);
        RespondClassroomListEntity entity = call.execute().body();
        List<ClassroomListEntity> list = new ArrayList<>();
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            // On a success code the server's list replaces the empty default. Any other code
            // toasts the error message and returns the empty list, and a null body also returns
            // the empty list.
            list = entity.getData().getList();
            if (list.size()!=0){
                lastOne = list.get(list.size()-1).getLectureId();
            }
        }else if (entity!=null) {
            ToastUtils.show(MyApplication.getContext(), entity.getEm());
        }
        return list;
    }
}
