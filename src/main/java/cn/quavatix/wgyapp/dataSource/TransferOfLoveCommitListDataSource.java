/*
 * Feeds the comments of one deliverId to the Paging library. It pages by the commentId of the last
 * comment received rather than by row index. The constructor fixes deliverId, which every request
 * sends. loadInitial fetches with cursor 0, each non-empty page moves lastone to its last
 * commentId, and loadRange sends that cursor. Calling loadInitial again restarts the cursor from
 * 0.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveCommitListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TransferOfLoveCommitListDataSource extends PositionalDataSource<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> {
    /**
     * Cursor for the next page. Each instance keeps its own value for its deliverId.
     */
    private int lastone = 0;
    private int deliverId;

    public TransferOfLoveCommitListDataSource(int deliverId) {
        this.deliverId = deliverId;
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> callback) {
        try {
            // The start position and size in params are not sent. The page comes from lastone,
            // left by the latest successful non-empty load.
            callback.onResult(loadData(lastone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the request synchronously and returns the server's list only for the success code,
     * otherwise an empty list. Must be called off the main thread.
     */
    private List<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> loadData(int position) throws IOException {

        Response<RespondTransferOfLoveCommitListEntity> response = HttpUtils.getRequest().getTransferOfLoveCommitList(TokenUtils.getToken(), deliverId, position).execute();
        List<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondTransferOfLoveCommitListEntity entity = response.body();
        if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
            data = entity.getData().getList();
            // Example: if the last comment on a page has commentId 305, lastone becomes 305 for
            // the next loadRange. An empty page keeps the previous value.
            if (data.size() != 0) {
                lastone = data.get(data.size() - 1).getCommentId();
            }
        } else {
            // With a failure code the server's message is shown as a toast. With no parsed body
            // the empty list returns without any message.
            if (entity != null)
                ToastUtils.show(MyApplication.getContext(), entity.getEm());
        }
        return data;

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> callback) {
        try {

            List<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> data = loadData(0);
            // Position 0 and a total count equal to the page size describe the first page to
            // Paging.
            callback.onResult(data, 0, data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondTransferOfLoveCommitListEntity.DataBean.ListBean>(), 0, 0);
        }
    }
}
