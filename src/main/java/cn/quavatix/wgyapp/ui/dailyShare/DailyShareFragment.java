/*
 * Shows the daily shares as a paged RecyclerView list. It takes the activity-scoped
 * DailyShareViewModel, observes its PagedList LiveData and hands each list to a PagedListAdapter.
 * The adapter diffs items by sharing id and by equality. On every resume except the first in the
 * process, it invalidates the current data source so the list reloads.
 */
package cn.quavatix.wgyapp.ui.dailyShare;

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

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class DailyShareFragment extends Fragment {

    private DailyShareViewModel mViewModel;
    /**
     * Static, so it survives fragment and activity recreation; only the first onResume in the
     * whole process skips the reload.
     */
    private static boolean isFrist = true;

    /**
     * Identity is the sharing id, compared with ==, and content is equals, so an item whose id
     * stays but whose fields change is rebound in place.
     */
    private DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondDailyShareListEntity.DataBean.ListBean listBean, @NonNull RespondDailyShareListEntity.DataBean.ListBean t1) {
            return listBean.getSharingId() == t1.getSharingId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondDailyShareListEntity.DataBean.ListBean listBean, @NonNull RespondDailyShareListEntity.DataBean.ListBean t1) {
            return listBean.equals(t1);
        }
    };

    public static DailyShareFragment newInstance() {
        return new DailyShareFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares this instance and its paged LiveData with DailyShareActivity;
        // requireNonNull throws if the fragment is not attached.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(DailyShareViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.daily_share_fragment, container, false);
        RecyclerView dailyShareList = rootView.findViewById(R.id.daily_share_list);
        dailyShareList.setLayoutManager(new LinearLayoutManager(getContext()));
        DailShareAdapter dailShareAdapter = new DailShareAdapter(mDiffCallback);
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // recreated view does not observe twice.
        mViewModel.dailyShareLiveData.observe(getViewLifecycleOwner(), dailShareAdapter::submitList);
        dailyShareList.setAdapter(dailShareAdapter);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The initial page load already starts when the LiveData is first observed, so the first
        // resume needs no invalidate.
        if (isFrist) {
            isFrist = false;
        } else if (mViewModel.dataSource != null) {
            // Invalidating makes the factory create a new data source. A fresh PagedList then
            // reaches submitList, which diffs it against the old one. A new board's factory may
            // not have built a source yet.
            mViewModel.dataSource.invalidate();
        }
    }

    public class DailShareAdapter extends PagedListAdapter<RespondDailyShareListEntity.DataBean.ListBean, DailShareAdapter.DailyShareViewHolder> {
        /**
         * Creates a PagedListAdapter with the given {@link DiffUtil.ItemCallback DiffUtil.ItemCallback}.
         *
         * @param diffCallback The {@link DiffUtil.ItemCallback DiffUtil.ItemCallback} instance to
         *                     compare items in the list.
         */
        DailShareAdapter(@NonNull DiffUtil.ItemCallback<RespondDailyShareListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public DailyShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_share_item, parent, false);
            return new DailyShareViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull DailyShareViewHolder holder, int position) {
            // getItem returns null for a position not loaded yet, and such a holder keeps whatever
            // it showed before.
            RespondDailyShareListEntity.DataBean.ListBean item = getItem(position);
            if (item != null) {
                // requireNonNull throws if the fragment is detached while binding.
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(item.getAvatar())
                        .into(holder.chairmanHead);
                holder.chairmanName.setText(item.getName());
                holder.essayText.setText(item.getContent());
                // Shows the raw createTime value as text, with no date formatting.
                holder.essayTime.setText(String.valueOf(item.getCreateTime()));
                holder.readingQuantity.setText("阅读 " + item.getReadCount());
            }
        }

        /**
         * Looks up the five item views once per holder, so binding does no findViewById.
         */
        private class DailyShareViewHolder extends RecyclerView.ViewHolder {
            TextView chairmanName, essayTime, readingQuantity, essayText;
            CircleImageView chairmanHead;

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
