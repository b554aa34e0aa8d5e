package cn.quavatix.wgyapp.ui.essay.essayDetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.EssayCommentDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;

/**
 * Shared by the essay detail screen and its two fragments: the essay shown, its paged comments and
 * the comment count after a new comment. bean must be set before the comment list is first
 * observed, because each data source reads its jottingId.
 */
public class EssayDetailViewModel extends AndroidViewModel {
    RespondEssayEntity.DataBean.ListBean bean;

    public EssayDetailViewModel(@NonNull Application application) {
        super(application);

        // 15 comments a page, the next page asked for 30 comments before the end.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(15).setEnablePlaceholders(false)
                .setPrefetchDistance(30).setInitialLoadSizeHint(15)
                .build();

        essayCommentLiveData = new LivePagedListBuilder<>(new EssayCommentDataSourceFactory(), config).build();
    }

    public class EssayCommentDataSourceFactory extends DataSource.Factory<Integer, RespondEssayCommentEntity.DataBean.ListBean> {
        @NonNull
        @Override
        public DataSource<Integer, RespondEssayCommentEntity.DataBean.ListBean> create() {
            // Kept so a new comment can invalidate it; the builder then calls create() again.
            source = new EssayCommentDataSource(bean.getJottingId());
            return source;
        }
    }

    EssayCommentDataSource source;//数据源
    LiveData<PagedList<RespondEssayCommentEntity.DataBean.ListBean>> essayCommentLiveData;//评论数据
    MutableLiveData<Integer> essayCount = new MutableLiveData<>();//评论总量
}
