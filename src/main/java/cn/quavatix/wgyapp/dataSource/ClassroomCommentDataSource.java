/*
 * Pages the comments of one lecture from the server for the Paging library, keyed by the lectureId
 * given at construction. loadInitial asks for the first page with 0 as the cursor. loadRange asks
 * for the page after the commentId of the last comment received, which both loadData and loadRange
 * record in lastOne. Each request runs synchronously through Retrofit's execute, so these calls
 * block the thread the paging library runs them on.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomCommentListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClassroomCommentDataSource extends PositionalDataSource<RespondClassroomCommentListEntity.DataBean.ListBean> {
    /**
     * Sent with every request, so only this lecture's comments are fetched; it stays fixed for the
     * life of the instance.
     */
    private int lectureId;
    /**
     * Cursor of this instance only. Whichever of its loads ran last sets it.
     */
    private int lastOne;
    public ClassroomCommentDataSource(int lectureId) {
        this.lectureId = lectureId;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondClassroomCommentListEntity.DataBean.ListBean> callback) {
        try {
            // Cursor 0 starts from the first page. params is not read, so the page size is
            // whatever the response list holds.
            List<RespondClassroomCommentListEntity.DataBean.ListBean> data = loadData(0);
            if (data != null) {
                callback.onResult(data,0,data.size());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed request still completes the initial load, with an empty list at position 0
            // and a total of 0.
            callback.onResult(new ArrayList<RespondClassroomCommentListEntity.DataBean.ListBean>(), 0, 0);
        }

    }


    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondClassroomCommentListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondClassroomCommentListEntity.DataBean.ListBean> data = loadData(lastOne);
            // Only pages of one or more items are passed on. With 0 items, or after an
            // IOException, the callback is not called.
            if (data != null && data.size()>0){
                lastOne = data.get(data.size()-1).getCommentId();
                callback.onResult(data);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * limit carries the cursor: 0, or the commentId of the last item seen. A non-success code
     * shows the server's message as a toast and returns an empty list; a null body returns an
     * empty list without a toast.
     */
    private List<RespondClassroomCommentListEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondClassroomCommentListEntity> call = HttpUtils.getInventoryRequest().getLessonsComments(TokenUtils.getToken(), lectureId, limit);
        RespondClassroomCommentListEntity entity = call.execute().body();
        List<RespondClassroomCommentListEntity.DataBean.ListBean> list = new ArrayList<>();
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            list = entity.getData().getList();
            if (list!=null&&list.size()!=0){
                // Example: if a page ends with commentId 57, the next loadRange sends 57.
                lastOne = list.get(list.size()-1).getCommentId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return list;
    }
}
