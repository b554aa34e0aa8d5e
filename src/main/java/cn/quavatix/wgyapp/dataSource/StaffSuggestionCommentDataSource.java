/*
 * Pages the comments tied to one staffId, set at construction, for the Paging library. loadInitial
 * sends 0 as the cursor. loadData stores the commentId of the last comment of each non-empty
 * successful page in lastone, and loadRange requests the page after it. Requests block on
 * Retrofit's execute and read the token each time.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionCommentListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StaffSuggestionCommentDataSource extends PositionalDataSource<RespondStaffSuggestionCommentListEntity.DataBean.ListBean>{
    /**
     * Per instance, so each staff id keeps its own cursor.
     */
    private int lastone;
    /**
     * Sent with every request; fixed for the life of the instance.
     */
    private int staffId;

    public StaffSuggestionCommentDataSource(int staffId) {
        this.staffId = staffId;
    }

    private List<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondStaffSuggestionCommentListEntity> call = HttpUtils.getRequest().getStaffSuggestionCommentList
                (TokenUtils.getToken(), staffId, limit);
        List<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> list = new ArrayList<>();
        RespondStaffSuggestionCommentListEntity entity = call.execute().body();
        // On a success code the server's list is returned. On other codes a non-null body toasts
        // its message and the empty default is returned.
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            list = entity.getData().getList();
            if (list.size()!=0) {
                // Example: a page ending with commentId 12 makes the next loadRange ask with 12.
                lastone = list.get(list.size()-1).getCommentId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return list;
    }
    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> data = loadData(0);
            callback.onResult(data,0,data.size());
        } catch (IOException error) {
            error.printStackTrace();
            // After an IOException the initial load completes with no items and a total of 0.
            callback.onResult(new ArrayList<RespondStaffSuggestionCommentListEntity.DataBean.ListBean>(),0,0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> callback) {
        try {
            // Delivered even when empty; lastone then keeps its value.
            callback.onResult(loadData(lastone));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
