/*
 * Holds the paged essay list and the chairman's name and avatar, shared by EssayActivity and
 * EssayFragment. Pages hold 15 items, with a prefetch distance of 8 and no placeholders. The
 * factory stores each data source it creates in dataSource so that the fragment can invalidate it.
 * Each invalidation makes LivePagedListBuilder call create again, which replaces the field.
 */
package cn.quavatix.wgyapp.ui.essay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import cn.quavatix.wgyapp.dataSource.EssayDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;

public class EssayViewModel extends AndroidViewModel {

    LiveData<PagedList<RespondEssayEntity.DataBean.ListBean>> essayLiveData;
    /**
     * Null until the list is first built after observation, and replaced on every invalidation.
     */
    EssayDataSource dataSource;

    /**
     * Written by EssayActivity and read by EssayFragment when binding rows. Both stay null until
     * the cache or the network supplies them.
     */
    String chairman_name;
    String chairman_avatar;

    public EssayViewModel(@NonNull Application application) {
        super(application);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setEnablePlaceholders(false).setPrefetchDistance(8).build();
        essayLiveData = new LivePagedListBuilder<>(new EssayDataSourceFactory(), config).build();
    }

    public class EssayDataSourceFactory extends DataSource.Factory<Integer, RespondEssayEntity.DataBean.ListBean>{

        @NonNull
        @Override
        public DataSource<Integer, RespondEssayEntity.DataBean.ListBean> create() {
            // Saving the new source here lets a later refresh invalidate the current source rather
            // than one that has already been replaced.
            dataSource = new EssayDataSource();
             return dataSource;
        }
    }

}
