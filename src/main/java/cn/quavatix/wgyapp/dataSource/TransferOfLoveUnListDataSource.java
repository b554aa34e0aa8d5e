/*
 * Feeds the unlisted transfer-of-love items to the Paging library. It pages by the deliverId of
 * the last item received, not by index. loadInitial requests with cursor 0, and each non-empty
 * page moves lastone to its last deliverId. loadRange sends that cursor to fetch the following
 * page, so it depends on an earlier load.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveUnListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TransferOfLoveUnListDataSource extends PositionalDataSource<RespondTransferOfLoveUnListEntity.DataBean.ListBean> {
    /**
     * Cursor for the next page. Each instance keeps its own cursor.
     */
    private int lastone = 0;

    /**
     * Blocks on the request; callers must be off the main thread. Returns the server's list only
     * for the success code, otherwise an empty list.
     */
    private List<RespondTransferOfLoveUnListEntity.DataBean.ListBean> loadData(int position) throws IOException {
        Response<RespondTransferOfLoveUnListEntity> response = HttpUtils.getRequest().getunTransferOfLoveList(TokenUtils.getToken(), position).execute();
        List<RespondTransferOfLoveUnListEntity.DataBean.ListBean> data = new ArrayList<>();
        if (response.body() != null && response.body().getEc() == ConstantUrl.RESP_CODE_SUCCE) {
            data = response.body().getData().getList();
            // A page ending with deliverId 21 makes the next loadRange ask for position 21. An
            // empty page keeps the old cursor.
            if (data.size() != 0) {
                lastone = data.get(data.size() - 1).getDeliverId();
            }
        } else {
            // A failure code shows the server's message. A null body returns the empty list
            // silently.
            if (response.body()!=null)
                ToastUtils.show(MyApplication.getContext(),response.body().getEm());
        }
        return data;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondTransferOfLoveUnListEntity.DataBean.ListBean> callback) {
        try {
            List<RespondTransferOfLoveUnListEntity.DataBean.ListBean> data = loadData(0);
            // Reports the first page at position 0, with its own size as the total count.
            callback.onResult(data, 0, data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondTransferOfLoveUnListEntity.DataBean.ListBean>(), 0, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondTransferOfLoveUnListEntity.DataBean.ListBean> callback) {
        try {
            // The params are not used; the request position comes only from lastone.
            callback.onResult(loadData(lastone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
