/*
 * Feeds the study content list for one pId to the Paging library. It pages by the articleId of the
 * last row received, not by row index. pId is fixed at construction and sent with every request.
 * loadInitial starts with cursor 0, and each non-empty page moves lastone to its last articleId.
 * loadRange then asks for the rows after that cursor.
 */
package cn.quavatix.wgyapp.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStudyContentListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class StudyContentDataSource extends PositionalDataSource<RespondStudyContentListEntity.DataBean.ListBean> {

    /**
     * Cursor for the next page. Each instance keeps its own, so sources built with a different
     * pId do not share it.
     */
    private int lastone = 0;
    private int pId;

    public StudyContentDataSource(int pId) {
        this.pId = pId;
    }

    /**
     * Returns the server's list when the reply has the success code, otherwise a new empty list.
     * The request blocks, so it must run off the main thread.
     */
    private List<RespondStudyContentListEntity.DataBean.ListBean> loadData(int position) throws IOException {

        Response<RespondStudyContentListEntity> response = HttpUtils.getRequest().getStudyContentList(TokenUtils.getToken(), pId, position).execute();
        List<RespondStudyContentListEntity.DataBean.ListBean> data = new ArrayList<>();
        RespondStudyContentListEntity entity = response.body();
        if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
            data = entity.getData().getList();
            // Example: a page ending with articleId 12 sets lastone to 12, and the next loadRange
            // sends position 12. An empty page leaves the cursor unchanged.
            if (data.size() != 0) {
                lastone = data.get(data.size() - 1).getArticleId();
            }
        } else {
            // Only a parsed reply with a failure code shows a toast. A null body falls through
            // silently to the empty list.
            if (entity != null)
                ToastUtils.show(MyApplication.getContext(), entity.getEm());
        }
        return data;

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<RespondStudyContentListEntity.DataBean.ListBean> callback) {
        try {

            List<RespondStudyContentListEntity.DataBean.ListBean> data = loadData(0);
            // The first page is reported at position 0, with its own size as the total count.
            callback.onResult(data, 0, data.size());
        } catch (IOException e) {
            e.printStackTrace();
            callback.onResult(new ArrayList<RespondStudyContentListEntity.DataBean.ListBean>(), 0, 0);
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<RespondStudyContentListEntity.DataBean.ListBean> callback) {
        try {
            // The range params are ignored; lastone from the previous load decides which page is
            // fetched.
            callback.onResult(loadData(lastone));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
