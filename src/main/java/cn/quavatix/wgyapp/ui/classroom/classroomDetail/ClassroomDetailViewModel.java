/*
 * Holds the state that ClassroomDetailActivity and its fragment share for one lecture: the page
 * URL, the id, the display counts, and a comment count that stays null until the comment screen
 * returns one.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomDetail;

import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.ClassroomDataSource;
import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;

public class ClassroomDetailViewModel extends ViewModel {
    /**
     * commentCount is boxed so that null can mean no new count has come back yet.
     */
    public Integer commentCount;
    String url;
    int lectureId;
    String classroom_detail_read;
    String classroom_detail_comment;

    public ClassroomDetailViewModel() {
        // Builds a paged list of classroom entries from ClassroomDataSource with 15 items per page
        // and on the first load, no placeholders, and a prefetch distance of 30 items.
        PagedList.Config myPagingConfig = new PagedList.Config.Builder()
                .setPageSize(15) //配置分页加载的数量
                .setEnablePlaceholders(false) //配置是否启动PlaceHolders
                .setPrefetchDistance(30) //距离屏幕30个item时开始加载
                .setInitialLoadSizeHint(15)//设置初始加载数
                .build();
        new LivePagedListBuilder<>(new RespondClassroomDataSourceFactory(),myPagingConfig).build();
    }

    /**
     * Each call to create makes a new ClassroomDataSource, which the paging library needs after an
     * invalidation.
     */
    public static class RespondClassroomDataSourceFactory extends DataSource.Factory<Integer, ClassroomListEntity> {
        @Override
        public DataSource<Integer, ClassroomListEntity> create() {
            return new ClassroomDataSource();
        }
    }
}
