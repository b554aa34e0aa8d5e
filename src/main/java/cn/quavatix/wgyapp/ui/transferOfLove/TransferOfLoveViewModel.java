/*
 * Holds the state shared by the transfer-of-love activity and its list fragment. It keeps a
 * LiveData of paged posts built from a factory that records each new data source in source, a
 * permission list read once at construction, and the teams response the activity stores after
 * loading. Invalidating source makes the paging builder call the factory again, which replaces
 * source and emits a new list.
 */
package cn.quavatix.wgyapp.ui.transferOfLove;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.TransferOfLoveListDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.List;

public class TransferOfLoveViewModel extends ViewModel {

    LiveData<PagedList<RespondTransferOfLoveListEntity.DataBean.ListBean>> transferListLiveData;

    TransferOfLoveListDataSource source;

    /**
     * Read once when the ViewModel is created, so the popup menu sees this same list for the
     * ViewModel's whole life.
     */
    List<String> permissions = TokenUtils.getPermissions();

    RespondTransferOfLoveTeamsEntity respondTransferOfLoveTeamsEntity;

    public TransferOfLoveViewModel() {
        // Pages hold 15 items, and loading starts when the user is within 30 items of the loaded
        // end. With placeholders off, the list grows only as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                // 第一次加载总数据
                .setInitialLoadSizeHint(15)
                .build();
        transferListLiveData = new LivePagedListBuilder<Integer, RespondTransferOfLoveListEntity.DataBean.ListBean>(
                new TransferCommentDataSourceFactory(), config)
                .build();

    }

    private class TransferCommentDataSourceFactory extends DataSource.Factory<Integer, RespondTransferOfLoveListEntity.DataBean.ListBean> {

        @NonNull
        @Override
        public DataSource<Integer, RespondTransferOfLoveListEntity.DataBean.ListBean> create() {
            // Overwriting source on each creation means the fragment's refresh always invalidates
            // the current source, not one that was already invalidated.
            source = new TransferOfLoveListDataSource();
            return source;
        }
    }
}
