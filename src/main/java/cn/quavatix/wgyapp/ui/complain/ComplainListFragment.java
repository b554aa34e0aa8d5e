/*
 * Shows one type of complaint as a paged list with pull-to-refresh. The type is kept in the
 * arguments; onCreate reads it along with the token, and the data source factory passes both to
 * each new ComplainDataSource. Refreshing invalidates the current source, so the paging library
 * calls the factory again and the adapter diffs the fresh list by opinion id.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ComplainAdapter;
import cn.quavatix.wgyapp.dataSource.ComplainDataSource;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainListEntity;
import cn.quavatix.wgyapp.utils.SPUtils;

public class ComplainListFragment extends Fragment {
    /**
     * The latest source the factory made; refresh invalidates this one.
     */
    private ComplainDataSource dataSource;
    private int type;
    private String token;
    private SwipeRefreshLayout complain_listRefresh;

    /**
     * Used when the system makes the fragment again; the type then comes from the arguments.
     */
    public ComplainListFragment() {
    }

    /**
     * The type goes into the arguments, not just a field, so a fragment recreated through the
     * no-argument constructor still finds it.
     */
    public ComplainListFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read here, before onCreateView builds the factory that uses it.
        type = getArguments().getInt("type");

        // Falls back to an empty token when none is stored.
        token = (String) SPUtils.get(this.getActivity(), "token","");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_complain_processed,container,false);

        complain_listRefresh = v.findViewById(R.id.complain_listRefresh);
        complain_listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));

        RecyclerView complainList = v.findViewById(R.id.fragment_complain_processed_list);
        complainList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // 10 items per page and on the first load, no placeholders, and loading starts when 20
        // items are left beyond those on screen.
        PagedList.Config myPagingConfig = new PagedList.Config.Builder()
                .setPageSize(10) //配置分页加载的数量
                .setEnablePlaceholders(false) //配置是否启动PlaceHolders
                .setPrefetchDistance(20) //距离剩多少个item时开始加载
                .setInitialLoadSizeHint(10)//设置初始加载数
                .build();
        // The factory is called when the LiveData becomes active and again after each
        // invalidation.
        LiveData<PagedList<RespondComplainListEntity.DataBean.ListBean>> listData = new LivePagedListBuilder<>(new MyDataSourceFactory(),myPagingConfig).build();
        ComplainAdapter adapter = new ComplainAdapter(mDiffCallback,getContext());
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Each new
        // PagedList is diffed against the previous one with mDiffCallback.
        listData.observe(getViewLifecycleOwner(),adapter::submitList);
        complainList.setAdapter(adapter);

        complain_listRefresh.setOnRefreshListener(() -> {
            // The spinner is hidden at once, not when the new data arrives.
            dataSource.invalidate();
            complain_listRefresh.setRefreshing(false);
        });

        return v;
    }

    private class MyDataSourceFactory extends DataSource.Factory<Integer,RespondComplainListEntity.DataBean.ListBean>{
            @Override
            public DataSource<Integer, RespondComplainListEntity.DataBean.ListBean> create() {
                // Keeping the new source in the field means refresh invalidates the current
                // source, not an earlier one.
                dataSource = new ComplainDataSource(type,token);
                return dataSource;
            }
        }

    private DiffUtil.ItemCallback<RespondComplainListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondComplainListEntity.DataBean.ListBean>() {

        @Override
        public boolean areItemsTheSame(RespondComplainListEntity.DataBean.ListBean oldItem, RespondComplainListEntity.DataBean.ListBean newItem) {
            // The same opinion id means the same row; equals then decides whether that row must be
            // redrawn.
            return oldItem.getOpinionId() == newItem.getOpinionId();
        }

        @Override
        public boolean areContentsTheSame(RespondComplainListEntity.DataBean.ListBean oldItem, RespondComplainListEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);
        }
    };

}
