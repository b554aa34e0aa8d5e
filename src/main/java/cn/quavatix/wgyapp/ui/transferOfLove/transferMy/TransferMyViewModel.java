/*
 * Supplies the paged list of the user's own posts. The constructor wires a LivePagedListBuilder to
 * a private factory. Whenever the paging library needs a source, including after invalidation, the
 * factory creates one and keeps it in source. TransferMyFragment observes transferListLiveData and
 * calls invalidate on source to refresh.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferMy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.TransferOfLoveMyListDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveMyListEntity;

public class TransferMyViewModel extends AndroidViewModel {
    public TransferMyViewModel(@NonNull Application application) {
        super(application);
        // Pages of 15 with no placeholders, a first load of 15, and prefetching once the user is
        // within 30 rows of the end.
        PagedList.Config config=new PagedList.Config.Builder()
                .setPageSize(15).setEnablePlaceholders(false)
                .setPrefetchDistance(30).setInitialLoadSizeHint(15)
                .build();

        transferListLiveData =new LivePagedListBuilder<>(new TransferCommentDataSourceFactory(),config).build();

    }

    private class TransferCommentDataSourceFactory extends DataSource.Factory<Integer, RespondTransferOfLoveMyListEntity.DataBean.ListBean>{
        @NonNull
        @Override
        public DataSource<Integer, RespondTransferOfLoveMyListEntity.DataBean.ListBean> create() {
            // Replaces the previous source, so source holds the newest one, which is the one
            // feeding the list.
            source=new TransferOfLoveMyListDataSource();
            return source;
        }
    }

    TransferOfLoveMyListDataSource source;//数据源
    LiveData<PagedList<RespondTransferOfLoveMyListEntity.DataBean.ListBean>> transferListLiveData;//传递数据
}
