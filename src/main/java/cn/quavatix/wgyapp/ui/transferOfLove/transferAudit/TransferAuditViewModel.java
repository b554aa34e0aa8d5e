/*
 * Holds the audit screen's shared state: the request object the pass and refuse dialogs fill, and
 * a LiveData of paged pending-audit entries. The LiveData is built from a data source factory, and
 * each time the current source is invalidated the factory creates a new
 * TransferOfLoveUnListDataSource and stores it in source, so the fragment's invalidate calls reach
 * the latest one.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferAudit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.TransferOfLoveUnListDataSource;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveAuditEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveUnListEntity;

public class TransferAuditViewModel extends AndroidViewModel {
    /**
     * Created once per view model and reused by every audit call, so a value set by one dialog
     * stays until something overwrites it.
     */
    RequestTransferOfLoveAuditEntity requestTransferOfLoveAuditEntity=new RequestTransferOfLoveAuditEntity();
    LiveData<PagedList<RespondTransferOfLoveUnListEntity.DataBean.ListBean>> transferListLiveData;
    TransferOfLoveUnListDataSource source;
    public TransferAuditViewModel(@NonNull Application application) {
        super(application);
        // Loads 15 items first and in pages of 15, and fetches the next page once the user is
        // within 30 items of the loaded end; without placeholders the list holds only loaded
        // items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                .setInitialLoadSizeHint(15)
                .build();
        transferListLiveData = new LivePagedListBuilder<>(new TransferCommentDataSourceFactory(), config).build();
    }

    private class TransferCommentDataSourceFactory extends DataSource.Factory<Integer, RespondTransferOfLoveUnListEntity.DataBean.ListBean> {
        @Override
        public DataSource<Integer, RespondTransferOfLoveUnListEntity.DataBean.ListBean> create() {
            // source stays null until the first create call, which happens when the LiveData first
            // becomes active and again after each invalidate.
            source = new TransferOfLoveUnListDataSource();
            return source;
        }
    }

}
