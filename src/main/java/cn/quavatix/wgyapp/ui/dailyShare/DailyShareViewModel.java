/*
 * Builds the LiveData of paged daily share items and keeps the latest data source, so the fragment
 * can invalidate it to force a reload.
 */
package cn.quavatix.wgyapp.ui.dailyShare;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.DailyShareDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailyShareListEntity;

public class DailyShareViewModel extends AndroidViewModel {

    DailyShareDataSource dataSource;
    LiveData<PagedList<RespondDailyShareListEntity.DataBean.ListBean>> dailyShareLiveData;

    public DailyShareViewModel(@NonNull Application application) {
        super(application);
        // Loads 15 items at first and per page, starts the next page within 30 items (two pages)
        // of the end, and shows no null placeholders.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                .setInitialLoadSizeHint(15)
                .build();
        dailyShareLiveData = new LivePagedListBuilder<>(new DailyShareDataSourceFactory(), config).build();
    }

    public class DailyShareDataSourceFactory extends DataSource.Factory<Integer, RespondDailyShareListEntity.DataBean.ListBean> {

        @NonNull
        @Override
        public DataSource<Integer, RespondDailyShareListEntity.DataBean.ListBean> create() {
            // Each invalidation calls create again; overwriting the field keeps it pointing at the
            // live source, so the next invalidate reaches the current one.
            dataSource = new DailyShareDataSource();
            return dataSource;
        }
    }
}
