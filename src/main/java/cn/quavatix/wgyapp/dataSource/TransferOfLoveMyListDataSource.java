/*
 * Feeds the current user's own transfer-of-love list to the Paging library. It pages by the
 * deliverId of the last item received, not by position. loadInitial requests with cursor 0, and
 * each non-empty page moves lastone to its final deliverId. loadRange passes that cursor to get
 * the next page, so a fresh loadInitial restarts from 0.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveMyListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TransferOfLoveMyListDataSource extends PositionalDataSource<RespondTransferOfLoveMyListEntity.DataBean.ListBean> {
    /**
     * Cursor for the next page. Each instance of this class keeps its own cursor.
     */
    private int lastone = 0;


    /**
     * The call is synchronous and must run off the main thread. It returns the server's list for
     * the success code and a new empty list otherwise.
     */
    private List<RespondTransferOfLoveMyListEntity.DataBean.ListBean> loadData(int position) throws IOException {
        Response<RespondTransferOfLoveMyListEntity> response = HttpUtils.getRequest().getMyTransferOfLoveList(TokenUtils.getToken(), position).execute();
        List<RespondTransferOfLoveMyListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondTransferOfLoveMyListEntity entity=response.body();
        if (entity!= null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
            data = entity.getData().getList();
            // Example: a page whose last item has deliverId 88 sets lastone to 88 for the next
            // loadRange. An empty page leaves it alone.
            if (data.size() != 0) {
                lastone = data.get(data.size() - 1).getDeliverId();
            }
        } else {
            // A failure code shows the server's message as a toast. A missing body returns the
            // empty list with no message.
            if (entity!=null)
                ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return data;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondTransferOfLoveMyListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondTransferOfLoveMyListEntity.DataBean.ListBean> data = loadData(0);
            // The first page sits at position 0, and its size is reported as the total count.
            callback.onResult(data, 0, data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondTransferOfLoveMyListEntity.DataBean.ListBean>(), 0, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondTransferOfLoveMyListEntity.DataBean.ListBean> callback) {
        try {
            // Neither the start position nor the load size from params reaches the server; only
            // lastone does.
            callback.onResult(loadData(lastone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
