/*
 * Builds a LiveData of paged lists of the user's own shares. The constructor passes a factory and
 * a paging config to LivePagedListBuilder. Each time the factory creates a MyDailyShareDataSource,
 * it also stores that source in dataSource, which the fragment invalidates to force a reload.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.MyDailyShareDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailyShareListEntity;

public class DailyShareMyViewModel extends ViewModel {


    /**
     * 我的分享数据
     */
    LiveData<PagedList<RespondDailyShareListEntity.DataBean.ListBean>> myDailyShareLiveData;

    public class DailyShareMyDataSourceFactory extends DataSource.Factory<Integer, RespondDailyShareListEntity.DataBean.ListBean> {

        @NonNull
        @Override
        public DataSource<Integer, RespondDailyShareListEntity.DataBean.ListBean> create() {
            // Keeping the newest source lets invalidate reach the current one; after invalidation
            // the builder calls create again, and this field is overwritten.
            dataSource = new MyDailyShareDataSource();
            return dataSource;
        }
    }

    /**
     * 我的分享数据源
     */
    MyDailyShareDataSource dataSource;

    public DailyShareMyViewModel() {
        // Pages hold 15 items, the first load asks for 15, and loading starts within 30 items of
        // the end; placeholders are off, so the list holds only loaded items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                .setInitialLoadSizeHint(15)
                .build();
        myDailyShareLiveData = new LivePagedListBuilder<>(
                new DailyShareMyDataSourceFactory(), config).build();
    }
}
