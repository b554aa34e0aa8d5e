/*
 * Holds the suggestion shown on the detail screen and builds a paged LiveData of its comments,
 * loaded 15 at a time with no placeholders and prefetching once within 30 items of the end. The
 * paging library asks the factory for a new data source whenever the list is invalidated, and the
 * factory keeps the newest one in the source field. The data source is only created once
 * CommentLiveData is observed, so bean must be set first.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.StaffSuggestionCommentDataSource;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionCommentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;

public class StaffSuggestionDetailViewModel extends ViewModel {

    StaffSuggestionCommentDataSource source;
    RespondStaffSuggestionListEntity.DataBean.ListBean bean;
    MutableLiveData<Integer> essayCount = new MutableLiveData<>();
    RequestStaffSuggestionCommentEntity requestStaffSuggestionCommentEntity = new RequestStaffSuggestionCommentEntity();

    public StaffSuggestionDetailViewModel() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)//页面大小
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30) //距离底部的预加载
                .setInitialLoadSizeHint(15)   //首次加载的数量
                .build();
        // Built in the constructor, before bean is set; this works only because the data source is
        // created lazily.
        CommentLiveData = new LivePagedListBuilder<>(new StaffSuggestionCommentDataSourceFactory(), config).build();
    }

    LiveData<PagedList<RespondStaffSuggestionCommentListEntity.DataBean.ListBean>> CommentLiveData;

    public class StaffSuggestionCommentDataSourceFactory extends DataSource.Factory<Integer, RespondStaffSuggestionCommentListEntity.DataBean.ListBean> {

        @Override
        public DataSource<Integer, RespondStaffSuggestionCommentListEntity.DataBean.ListBean> create() {
            // Keyed by the bean's staff id at creation time, so a new bean takes effect only after
            // the current source is invalidated.
            source = new StaffSuggestionCommentDataSource(bean.getStaffId());
            return source;
        }
    }
}
