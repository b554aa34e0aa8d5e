/*
 * Renders the host activity's comments as a paged RecyclerView. onCreateView inflates the layout
 * and finds its views. onActivityCreated then gets the view model shared with the activity,
 * attaches a PagedListAdapter, and passes each PagedList from the view model's LiveData to
 * submitList. The adapter diffs lists with a callback keyed on comment id, so only rows that
 * changed are rebound. Each row shows name, time, content and a circle-cropped avatar loaded with
 * Glide.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomComment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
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
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondClassroomCommentListEntity;

import com.bumptech.glide.Glide;

public class ClassroomCommentFragment extends Fragment {

    private ScrollView comment_scroll;
    private RecyclerView comment_recycler;
    private ClassroomCommentViewModel mViewModel;

    public static ClassroomCommentFragment newInstance() {
        return new ClassroomCommentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classroom_comment_fragment, container, false);
        comment_scroll = view.findViewById(R.id.comment_scroll);
        comment_recycler = view.findViewById(R.id.comment_recycler);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to getActivity() instead of this returns the instance that the activity filled
        // with lectureId and later invalidates after a new comment.
        mViewModel = new ViewModelProvider(getActivity())
                .get(ClassroomCommentViewModel.class);
        comment_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        CommentsAdapter commentsAdapter = new CommentsAdapter(mDiffCallback);
        comment_recycler.setAdapter(commentsAdapter);
        // The view lifecycle owner stops delivery once the fragment's view is destroyed. Each new
        // PagedList, for example after invalidation, is diffed against the one shown.
        mViewModel.classroomCommentLiveData.observe(getViewLifecycleOwner(), commentsAdapter::submitList);
    }

    private DiffUtil.ItemCallback<RespondClassroomCommentListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil
            .ItemCallback<RespondClassroomCommentListEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondClassroomCommentListEntity.DataBean.ListBean oldItem, @NonNull RespondClassroomCommentListEntity.DataBean.ListBean newItem) {
            // Rows count as the same comment when their ids match, so a changed comment is updated
            // in place instead of being removed and inserted.
            return oldItem.getCommentId()==newItem.getCommentId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondClassroomCommentListEntity.DataBean.ListBean oldItem, @NonNull RespondClassroomCommentListEntity.DataBean.ListBean newItem) {
            // This depends on ListBean.equals. Without an override it compares references, so
            // items from a reloaded page always count as changed and are rebound.
            return oldItem.equals(newItem);
        }
    };

    class CommentsAdapter extends PagedListAdapter<RespondClassroomCommentListEntity.DataBean.ListBean,CommentsAdapter.ViewHolder>{

        protected CommentsAdapter(@NonNull DiffUtil.ItemCallback<RespondClassroomCommentListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses one layout, so viewType is ignored.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.essay_comment_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // getItem can return null for a position not yet loaded; the row is then left as it
            // is.
            RespondClassroomCommentListEntity.DataBean.ListBean listBean = getItem(position);
            if(listBean!=null) {
                holder.essay_comment_name.setText(listBean.getName());
                holder.essay_comment_time.setText(listBean.getCreateTime());
                holder.essay_comment_content.setText(listBean.getContent());
                // Calling into on a recycled holder replaces any Glide load still pending for that
                // ImageView, so an old avatar cannot land on a new row.
                Glide.with(getContext())
                        .load(listBean.getAvatar())
                        .circleCrop()
                        .into(holder.essay_comment_avatar);
            }
        }

        /**
         * Finds the four row views once when a row is inflated, so binding does no lookups.
         */
        private class ViewHolder extends  RecyclerView.ViewHolder{

            ImageView essay_comment_avatar;
            TextView essay_comment_name;
            TextView essay_comment_time;
            TextView essay_comment_content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                essay_comment_avatar = itemView.findViewById(R.id.essay_comment_avatar);
                essay_comment_name = itemView.findViewById(R.id.essay_comment_name);
                essay_comment_time = itemView.findViewById(R.id.essay_comment_time);
                essay_comment_content = itemView.findViewById(R.id.essay_comment_content);
            }
        }

    }

}
