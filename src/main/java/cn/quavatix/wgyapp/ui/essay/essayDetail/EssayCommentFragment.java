/*
 * Shows the paged comment list for one essay and lets the user post a new comment. The fragment
 * takes the activity-scoped EssayDetailViewModel, reads the essay bean and its comment count from
 * it, and feeds essayCommentLiveData into a PagedListAdapter. A successful post clears the input,
 * invalidates the view model's data source so the list reloads, raises the count in the bean and
 * pushes it through essayCount so the hosting activity's counter follows. The static sendable flag
 * closes the send button from the moment a post starts until its reply or failure arrives.
 */
package cn.quavatix.wgyapp.ui.essay.essayDetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResultEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EssayCommentFragment extends Fragment {
    EssayDetailViewModel mViewModel;
    // Blocks a second submission while a comment request is in flight
    static boolean sendable = true;

    /**
     * Items count as the same comment when their commentId values match. Whether a matched row is
     * rebound depends on how ListBean defines equals.
     */
    private DiffUtil.ItemCallback<RespondEssayCommentEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondEssayCommentEntity.DataBean.ListBean>() {

        @Override
        public boolean areItemsTheSame(RespondEssayCommentEntity.DataBean.ListBean oldBean, RespondEssayCommentEntity.DataBean.ListBean newBean) {
            return oldBean.getCommentId() == newBean.getCommentId();
        }

        @Override
        public boolean areContentsTheSame(RespondEssayCommentEntity.DataBean.ListBean oldBean, RespondEssayCommentEntity.DataBean.ListBean newBean) {
            return oldBean.equals(newBean);
        }
    };

    /**
     * The fragment reads its essay from the shared view model, so the returned instance carries no
     * arguments.
     */
    public static EssayCommentFragment newInstance(String essayId) {

        return new EssayCommentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment, EssayDetailFragment and EssayDetailActivity
        // share one view model. The activity must set bean before this fragment's view is built.
        // requireNonNull throws if the fragment is not attached.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(EssayDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.essay_comment_fragment, container, false);
        EditText commentContent = view.findViewById(R.id.essay_comment_content);
        TextView contentNumber = view.findViewById(R.id.content_number);
        RecyclerView commentRecycler = view.findViewById(R.id.essay_comment_recycler_view);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The starting count comes from the bean that the activity stored. Later changes come from
        // the success path below.
        contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
        EssayCommentAdapter adapter = new EssayCommentAdapter(mDiffCallback);
        // The observer is tied to the view lifecycle. Each recreated view gets a new adapter, and
        // observers from earlier views are removed.
        mViewModel.essayCommentLiveData.observe(getViewLifecycleOwner(), adapter::submitList);
        commentRecycler.setAdapter(adapter);
        view.findViewById(R.id.pushEssayComment).setOnClickListener(v -> {
            if (!sendable) {
                return;
            }
            // The flag is cleared before the empty check, so the empty path must restore it
            // itself.
            sendable = false;
            String comment = commentContent.getText().toString();
            // Only a completely empty field is rejected. Text made only of spaces is still sent.
            if (comment.equals("")) {
                ToastUtils.show(getContext(), "请输入评论");
                sendable = true;
            } else {
                RequestEssayCommentEntity essayCommentEntity = new RequestEssayCommentEntity();
                essayCommentEntity.setComment(comment);
                essayCommentEntity.setJottingId(mViewModel.bean.getJottingId());
                HttpUtils.getRequest().sendEssayComment(TokenUtils.getToken(), essayCommentEntity).enqueue(new Callback<RespondResultEntity>() {
                    @Override
                    public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                        // The guard reopens on every HTTP reply, including error statuses, before
                        // the body is examined.
                        sendable = true;
                        RespondResultEntity entity = response.body();

                        // Retrofit gives a null body for non-2xx replies or an empty body. Both
                        // cases are treated as a failed post.
                        if (entity == null) {
                            ToastUtils.show(getContext(), "评论失败");
                            return;
                        }
                        if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            commentContent.getText().clear();
                            // Invalidating the source makes the paged list reload, so the new
                            // comment appears. The count is raised locally instead of reloaded;
                            // for example, 5 becomes 6.
                            mViewModel.source.invalidate();
                            mViewModel.bean.setCommentCount(mViewModel.bean.getCommentCount() + 1);
                            contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
                            // Retrofit delivers callbacks on the main thread on Android, so
                            // setValue is allowed here. The activity observes essayCount to update
                            // its own counter.
                            mViewModel.essayCount.setValue(mViewModel.bean.getCommentCount());
                        } else {
                            // Other codes show the server's em message.
                            ToastUtils.show(getContext(), entity.getEm());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondResultEntity> call, Throwable t) {
                        ToastUtils.show(getContext(), "评论失败");
                        sendable = true;
                    }
                });
            }
        });
        return view;
    }

    /**
     * Caches the four views of one comment row so binding does not search the layout again.
     */
    private class EssayCommentViewHolder extends RecyclerView.ViewHolder {
        ImageView essay_comment_avatar;
        TextView essay_comment_name, essay_comment_time;
        TextView essay_comment_content;

        EssayCommentViewHolder(View itemView) {
            super(itemView);
            essay_comment_avatar = itemView.findViewById(R.id.essay_comment_avatar);
            essay_comment_name = itemView.findViewById(R.id.essay_comment_name);
            essay_comment_time = itemView.findViewById(R.id.essay_comment_time);
            essay_comment_content = itemView.findViewById(R.id.essay_comment_content);
        }
    }

    /**
     * Binds paged comment beans to rows. The diff callback decides which rows change when a new
     * page list is submitted.
     */
    public class EssayCommentAdapter extends PagedListAdapter<RespondEssayCommentEntity.DataBean.ListBean, EssayCommentViewHolder> {
        EssayCommentAdapter(@NonNull DiffUtil.ItemCallback<RespondEssayCommentEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public EssayCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_comment_item, parent, false);

            return new EssayCommentViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull EssayCommentViewHolder holder, int position) {
            // getItem returns null for a position whose page has not loaded yet. The fallbacks
            // below fill the text views, and no avatar is requested for that row.
            RespondEssayCommentEntity.DataBean.ListBean bean = getItem(position);

            holder.essay_comment_name.setText(bean != null ? bean.getName() : "nobody");
            holder.essay_comment_time.setText(bean != null ? bean.getCreateTime() : "unknown");
            holder.essay_comment_content.setText(bean != null ? bean.getContent() : "unknown");
            if (bean != null) {
                // Loads the avatar with a circular crop. requireNonNull throws if the fragment has
                // been detached when a row binds.
                Glide.with(Objects.requireNonNull(getContext())).load(bean.getAvatar()).optionalCircleCrop().into(holder.essay_comment_avatar);
            }
        }
    }
}
