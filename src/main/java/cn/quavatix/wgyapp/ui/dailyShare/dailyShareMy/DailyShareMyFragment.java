/*
 * Shows the user's own shares as a paged list. The fragment takes a DailyShareMyViewModel scoped
 * to itself and builds a RecyclerView with a PagedListAdapter. It passes each PagedList that the
 * ViewModel's LiveData emits to the adapter through submitList. The diff callback lets the adapter
 * compare a new list with the previous one, first by sharing id and then by equals. On each resume
 * the current data source is invalidated, so the list reloads from the first page.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailyShareListEntity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class DailyShareMyFragment extends Fragment {

    private DailyShareMyViewModel mViewModel;

    public static DailyShareMyFragment newInstance() {
        return new DailyShareMyFragment();
    }

    /**
     * The adapter uses this to work out which rows were added, removed, moved or changed between
     * successive PagedLists.
     */
    private DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean> mDiffCallback
            = new DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean>() {
        // Two rows count as the same item when their sharing ids are equal; for example, ids 7 and
        // 7 match, so the row keeps its place and only its contents are checked.
        @Override
        public boolean areItemsTheSame(@NonNull RespondDailyShareListEntity.DataBean.ListBean oldItem,
                                       @NonNull RespondDailyShareListEntity.DataBean.ListBean newItem) {
            /**
             * 以id号为主要依据来比较两个数据项是否相同
             */
            return oldItem.getSharingId() == newItem.getSharingId();
        }

        // Contents are compared through ListBean's own equals, so what counts as a changed row
        // depends on how that method is written.
        @Override
        public boolean areContentsTheSame(@NonNull RespondDailyShareListEntity.DataBean.ListBean oldItem,
                                          @NonNull RespondDailyShareListEntity.DataBean.ListBean newItem) {
            /**
             * 相关内容是否相同，只在{@link #areItemsTheSame(Object, Object)}返回true时才会被调用
             */
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance and
        // its LiveData survive configuration changes and the list is not fetched again then.
        mViewModel = new ViewModelProvider(this).get(DailyShareMyViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.daily_share_fragment, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.daily_share_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        DailShareAdapter adapter = new DailShareAdapter(mDiffCallback);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view registers a fresh observer and no old adapter keeps receiving lists.
        mViewModel.myDailyShareLiveData.
                observe(getViewLifecycleOwner(), adapter::submitList);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the current source on every resume, which makes the factory build a new one and
        // reload from the start. The adapter diffs the new list against the old one, so unchanged
        // rows are not rebound. On the first resume the factory may not have built a source yet.
        if (mViewModel.dataSource != null) {
            mViewModel.dataSource.invalidate();
        }
    }

    /**
     * Binds ListBean rows to daily_share_item views. The null check in onBindViewHolder covers
     * getItem returning null, which PagedListAdapter allows for positions that are not loaded.
     */
    public class DailShareAdapter extends PagedListAdapter<RespondDailyShareListEntity.DataBean.ListBean, DailShareAdapter.DailyShareViewHolder> {

        /**
         * Creates a PagedListAdapter with default threading and
         * {@link androidx.recyclerview.widget.ListUpdateCallback}.
         */
        protected DailShareAdapter(@NonNull DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public DailyShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_share_item, parent, false);
            return new DailyShareViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DailyShareViewHolder holder, int position) {
            // getItem also tells the PagedList which position is on screen, and that is what
            // triggers loading the next page once the prefetch distance is reached.
            RespondDailyShareListEntity.DataBean.ListBean item = getItem(position);
            if (item != null) {
                // The avatar comes from the logged-in user's stored info, not from the item, so
                // every row shows the same picture; requireNonNull throws if the fragment is
                // detached.
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(TokenUtils.getUserInfo().getAvatar())
                        .into(holder.chairmanHead);
                holder.chairmanName.setText(item.getName());
                holder.essayText.setText(item.getContent());
                // createTime is shown as its raw value turned into a string, with no date
                // formatting.
                holder.essayTime.setText(String.valueOf(item.getCreateTime()));
                // Puts the read count after a fixed label; for example, a count of 12 gives "阅读
                // 12".
                holder.readingQuantity.setText("阅读 " + item.getReadCount());
            }

        }

        /**
         * Holds the five views of one row, found once when the holder is created, so binding does
         * not search the view tree again.
         */
        private class DailyShareViewHolder extends RecyclerView.ViewHolder {
            TextView chairmanName;
            TextView essayTime;
            TextView readingQuantity;
            CircleImageView chairmanHead;
            TextView essayText;

            DailyShareViewHolder(@NonNull View itemView) {
                super(itemView);
                chairmanName = itemView.findViewById(R.id.chairmanName);
                essayTime = itemView.findViewById(R.id.essayTime);
                readingQuantity = itemView.findViewById(R.id.readingQuantity);
                chairmanHead = itemView.findViewById(R.id.chairmanHead);
                essayText = itemView.findViewById(R.id.essayText);
            }
        }
    }
}
