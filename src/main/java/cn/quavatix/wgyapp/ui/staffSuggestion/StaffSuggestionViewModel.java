/*
 * Builds the LiveData of PagedList that the fragment observes, and keeps the most recent data
 * source so the fragment can invalidate it to force a reload. Pages hold 15 items and the first
 * load asks for 15. Placeholders are off, and the next page is fetched once scrolling comes within
 * 30 items of the loaded edge.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.StaffSuggestionDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;

public class StaffSuggestionViewModel extends ViewModel {
    LiveData<PagedList<RespondStaffSuggestionListEntity.DataBean.ListBean>> suggestionListLiveData;
    /**
     * Null until the paging factory first creates a source; the fragment reads it directly to
     * invalidate.
     */
    StaffSuggestionDataSource source;

    public StaffSuggestionViewModel() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                .setInitialLoadSizeHint(15)
                .build();

        suggestionListLiveData = new LivePagedListBuilder<>(new StaffSuggestionDataSourceFactory(), config).build();
    }
    private class StaffSuggestionDataSourceFactory extends DataSource.Factory<Integer, RespondStaffSuggestionListEntity.DataBean.ListBean>{

        @NonNull
        @Override
        public DataSource<Integer, RespondStaffSuggestionListEntity.DataBean.ListBean> create() {
            // This runs on the first load and again after every invalidate, so the field always
            // holds the source behind the current PagedList.
            source = new StaffSuggestionDataSource();
            return source;
        }
    }
}
