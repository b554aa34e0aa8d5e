/*
 * Feeds the staff suggestion list to the Paging library one page at a time. It pages by the
 * staffId of the last row received, not by row index. loadInitial fetches with cursor 0, each
 * non-empty page moves lastone to its last row's staffId, and loadRange sends that value for the
 * next page. So loadRange relies on an earlier load having set the cursor.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StaffSuggestionDataSource extends PositionalDataSource<RespondStaffSuggestionListEntity.DataBean.ListBean> {
    /**
     * Cursor for the next page. Each instance keeps its own cursor.
     */
    private int lastone = 0;


    private List<RespondStaffSuggestionListEntity.DataBean.ListBean> loadData(int position) throws IOException {

        // execute() blocks until the reply arrives, so this must be called off the main thread.
        Response<RespondStaffSuggestionListEntity> response = HttpUtils.getRequest().getStaffSuggestionList(TokenUtils.getToken(), position).execute();
        List<RespondStaffSuggestionListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondStaffSuggestionListEntity entity = response.body();
        if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
            data = entity.getData().getList();
            // An empty page keeps the old cursor. A page ending with staffId 57 makes the next
            // loadRange ask for position 57.
            if (data.size()!=0)
                lastone = data.get(data.size() - 1).getStaffId();
        } else {
            // A failure code shows the server's message as a toast. A null body returns the empty
            // list with no message.
            if (entity != null)
                ToastUtils.show(MyApplication.getContext(),entity.getEm());
        }
        return data;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondStaffSuggestionListEntity.DataBean.ListBean> callback) {
        try {

            List<RespondStaffSuggestionListEntity.DataBean.ListBean> data = loadData(0);
            callback.onResult(data, 0, data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondStaffSuggestionListEntity.DataBean.ListBean>(), 0, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondStaffSuggestionListEntity.DataBean.ListBean> callback) {
        try {
            // The Paging params are not used: the request position comes only from lastone.
            callback.onResult(loadData(lastone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
