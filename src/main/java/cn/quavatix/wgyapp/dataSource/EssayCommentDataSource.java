/*
 * Pages the comments of one jotting, chosen by jottingId at construction, for the Paging library.
 * loadInitial sends 0 as the cursor and loadRange sends lastOne. lastOne is the commentId of the
 * last comment in the latest non-empty successful page, which loadData records. Each request
 * blocks on Retrofit's execute.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayCommentEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EssayCommentDataSource extends PositionalDataSource<RespondEssayCommentEntity.DataBean.ListBean>{
    /**
     * Per instance, so each jotting keeps its own cursor.
     */
    private int lastOne;
    private int jottingId;
    /**
     * Read once when the instance is created, so every page of this instance uses that token even
     * if it later changes.
     */
    private String token = TokenUtils.getToken();
    public EssayCommentDataSource(int jottingId) {
        this.jottingId = jottingId;
    }

    private List<RespondEssayCommentEntity.DataBean.ListBean> loadData(int limit) throws IOException {
        Call<RespondEssayCommentEntity> call = HttpUtils.getRequest().getEssayCommentList(token, jottingId, limit);
        RespondEssayCommentEntity entity = call.execute().body();
        List<RespondEssayCommentEntity.DataBean.ListBean> list = new ArrayList<>();
        // Only a success code returns the server's list; other codes with a body toast the message
        // and return an empty list.
        if (entity!=null&&entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
            list = entity.getData().getList();
            if (list.size()!=0){
                lastOne = list.get(list.size()-1).getCommentId();
            }
        }else if (entity!=null){
            ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return list;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondEssayCommentEntity.DataBean.ListBean> callback) {
        try {
            List<RespondEssayCommentEntity.DataBean.ListBean> data = loadData(0);
            // Position 0, and a total equal to the first page's size.
            callback.onResult(data,0,data.size());
        } catch (IOException error) {
            error.printStackTrace();
            callback.onResult(new ArrayList<RespondEssayCommentEntity.DataBean.ListBean>(),0,0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondEssayCommentEntity.DataBean.ListBean> callback) {
        try {
            // An empty page is passed on as is; lastOne then stays where it was.
            callback.onResult(loadData(lastOne));
        } catch (IOException error) {
            error.printStackTrace();
        }
    }
}
