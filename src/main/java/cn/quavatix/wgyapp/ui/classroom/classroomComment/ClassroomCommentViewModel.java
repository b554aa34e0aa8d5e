/*
 * Holds the comment-list state shared by the activity and fragment: lecture id, the count from the
 * push screen, and the LiveData of paged comments. The LiveData is built once, from a factory that
 * creates a new ClassroomCommentDataSource each time the previous one is invalidated. The factory
 * keeps the newest source in dataSource so the activity can invalidate it.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomComment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.ClassroomCommentDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomCommentListEntity;

public class ClassroomCommentViewModel extends ViewModel {

    LiveData<PagedList<RespondClassroomCommentListEntity.DataBean.ListBean>> classroomCommentLiveData;
    ClassroomCommentDataSource dataSource;
    Integer commentCount;
    Integer lectureId;

    public ClassroomCommentViewModel() {
        // Pages hold 15 items and the first load asks for 15. Loading starts 30 items (two pages)
        // before the end. Without placeholders, the list size equals the number of loaded items.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(30)
                .setInitialLoadSizeHint(15)
                .build();
        classroomCommentLiveData = new LivePagedListBuilder<>(new RespondClassroomCommentDataSourceFactory(),config).build();
    }

    public class RespondClassroomCommentDataSourceFactory extends DataSource.Factory<Integer, RespondClassroomCommentListEntity.DataBean.ListBean>{

        @NonNull
        @Override
        public DataSource<Integer, RespondClassroomCommentListEntity.DataBean.ListBean> create() {
            // lectureId is read when the source is created, so it must be set before the list is
            // first observed.
            dataSource = new ClassroomCommentDataSource(lectureId);
            return dataSource;
        }
    }

}
