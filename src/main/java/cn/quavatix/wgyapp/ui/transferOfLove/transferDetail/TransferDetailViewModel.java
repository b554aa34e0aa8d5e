/*
 * Holds the paged comment list for one transfer entry. The constructor wires a
 * LivePagedListBuilder to the inner factory, and whenever the paging library needs a fresh source
 * the factory builds one from the deliver id of bean and keeps it in source. The LiveData computes
 * lazily once observed, so bean must be set before the comment list is first observed, because
 * create() reads it at that point. The comment count and the push-request object are kept here for
 * other classes in the same package.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferDetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.TransferOfLoveCommitListDataSource;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLovePushCommitEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveCommitListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;

public class TransferDetailViewModel extends AndroidViewModel {
    RespondTransferOfLoveListEntity.DataBean.ListBean bean;
    public TransferDetailViewModel(@NonNull Application application) {
        super(application);

        // Pages of 15 with no placeholders, a first load of 15, and loading of the next page once
        // the user is within 30 items of the end, which is two pages ahead.
        PagedList.Config config=new PagedList.Config.Builder()
                .setPageSize(15).setEnablePlaceholders(false)
                .setPrefetchDistance(30).setInitialLoadSizeHint(15)
                .build();

        essayCommentLiveData =new LivePagedListBuilder<>(new TransferOfLoveCommitListDataSourceFactory(),config).build();

    }

    public class TransferOfLoveCommitListDataSourceFactory extends DataSource.Factory<Integer, RespondTransferOfLoveCommitListEntity.DataBean.ListBean>{
        @NonNull
        @Override
        public DataSource<Integer, RespondTransferOfLoveCommitListEntity.DataBean.ListBean> create() {
            // Each invalidation makes the library call create() again, so saving the new source
            // lets callers invalidate the one in use to refresh.
            source=new TransferOfLoveCommitListDataSource(bean.getDeliverId());
            return source;
        }
    }

    TransferOfLoveCommitListDataSource source;//数据源
    LiveData<PagedList<RespondTransferOfLoveCommitListEntity.DataBean.ListBean>> essayCommentLiveData;//评论数据
    MutableLiveData<Integer> essayCount=new MutableLiveData<>();//评论总量
    RequestTransferOfLovePushCommitEntity requestTransferOfLovePushCommitEntity=new RequestTransferOfLovePushCommitEntity();
}
