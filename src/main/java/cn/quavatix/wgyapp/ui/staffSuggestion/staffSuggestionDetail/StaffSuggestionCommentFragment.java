/*
 * Shows the comment list under one staff suggestion and posts new comments to it. It shares the
 * activity-scoped StaffSuggestionDetailViewModel with its host, reading the suggestion bean for
 * the comment count and staff id and observing CommentLiveData. Paged lists from that LiveData go
 * to a PagedListAdapter that diffs rows by comment id. A post builds or reuses the view model's
 * request entity and sends it with the token. On success it clears the input, invalidates the view
 * model's data source, adds one to the count and posts a StaffListRefreshEvent, while the static
 * sendable flag lets only one post run at a time.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.quavatix.wgyapp.event.StaffListRefreshEvent;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionCommentEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionCommentListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffSuggestionCommentFragment extends Fragment {
    StaffSuggestionDetailViewModel mViewModel;

    /**
     * Static, so every instance of this fragment in the process shares it; it is cleared when a
     * post starts and set again on every outcome: empty input, any response, or a failure.
     */
    static boolean sendable = true;

    public static StaffSuggestionCommentFragment newInstance() {
        return new StaffSuggestionCommentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so this fragment sees the bean the activity
        // stored before committing it; requireNonNull makes a fragment with no activity fail here
        // instead of later.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(StaffSuggestionDetailViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transfer_of_love_comment_fragment, container, false);
        EditText editText = view.findViewById(R.id.essay_comment_content);
        editText.setHint("这一刻的想法...");
        TextView contentNumber = view.findViewById(R.id.content_number);
        // The counter starts from the bean's count and is afterwards changed only locally after
        // each successful post, never refetched.
        contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
        RecyclerView recyclerView = view.findViewById(R.id.essay_comment_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        StaffSuggestionCommentFragment.StaffSuggestionCommentAdapter adapter = new StaffSuggestionCommentFragment.StaffSuggestionCommentAdapter(mDiffCallback);
        // Each new PagedList is diffed against the shown one with mDiffCallback; using the view
        // lifecycle owner stops updates once this view is destroyed.
        mViewModel.CommentLiveData.observe(getViewLifecycleOwner(), adapter::submitList);
        recyclerView.setAdapter(adapter);
        TextView pushEssayComment = view.findViewById(R.id.pushEssayComment);
        pushEssayComment.setOnClickListener(v -> {

            // Blocks a second send while a comment request is still running
            if (!sendable) {
                return;
            } else {
                sendable = false;
            }
            String content = editText.getText().toString();
            // Only an exactly empty string is rejected, so whitespace-only text is still sent; the
            // flag is reset here, or the button would stay blocked.
            if (content.equals("")) {
                ToastUtils.show(getContext(), "请输入评论");
                sendable = true;
                return;
            }
            // The entity is created once and kept in the view model, so later posts reuse it and
            // only overwrite the comment and staff id.
            if (mViewModel.requestStaffSuggestionCommentEntity == null) {
                mViewModel.requestStaffSuggestionCommentEntity = new RequestStaffSuggestionCommentEntity();
            }
            mViewModel.requestStaffSuggestionCommentEntity.setComment(content);
            mViewModel.requestStaffSuggestionCommentEntity.setStaffId(mViewModel.bean.getStaffId());
            HttpUtils.getRequest().postStaffSuggestionComment(TokenUtils.getToken(),
                    mViewModel.requestStaffSuggestionCommentEntity)
                    .enqueue(new Callback<RespondStatusEntity>() {
                        @Override
                        public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                            // Reset before anything else so every response, including one with no
                            // body, re-enables sending.
                            sendable = true;
                            RespondStatusEntity respondStatusEntity = response.body();
                            // Retrofit gives a null body for non-2xx responses, so HTTP errors
                            // land here as well as empty successful replies.
                            if (respondStatusEntity == null) {
                                ToastUtils.show(getContext(), "评论失败");
                                return;
                            }
                            if (respondStatusEntity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                editText.getText().clear();
                                // Invalidating the source marks the loaded pages stale so the list
                                // can reload and include the new comment.
                                mViewModel.source.invalidate();
                                // Example: a count of 4 becomes 5 in the bean, and that same 5
                                // goes to this counter and to essayCount, which the activity
                                // observes for its own comment number.
                                mViewModel.bean.setCommentCount(mViewModel.bean.getCommentCount() + 1);
                                contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
                                mViewModel.essayCount.setValue(mViewModel.bean.getCommentCount());
                                EventBus.getDefault().post(new StaffListRefreshEvent());
                            } else {
                                // For a non-success code the server's message from getEm is shown
                                // and the input is kept.
                                ToastUtils.show(getContext(), respondStatusEntity.getEm());
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                            ToastUtils.show(getContext(), "评论失败");
                            sendable = true;
                        }
                    });
        });
        return view;
    }

    /**
     * Rows are the same item when their comment ids match by ==, and a row is rebound only when
     * the beans are not equal by equals.
     */
    private DiffUtil.ItemCallback<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondStaffSuggestionCommentListEntity.DataBean.ListBean>() {

        @Override
        public boolean areItemsTheSame(RespondStaffSuggestionCommentListEntity.DataBean.ListBean oldItem, RespondStaffSuggestionCommentListEntity.DataBean.ListBean newItem) {
            return oldItem.getCommentId() == newItem.getCommentId();
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(RespondStaffSuggestionCommentListEntity.DataBean.ListBean oldItem, RespondStaffSuggestionCommentListEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);
        }
    };


    /**
     * Inner, not static, so binding can reach the fragment's getContext for Glide.
     */
    public class StaffSuggestionCommentAdapter extends PagedListAdapter<RespondStaffSuggestionCommentListEntity.DataBean.ListBean, StaffSuggestionCommentViewHolder> {


        StaffSuggestionCommentAdapter(DiffUtil.ItemCallback<RespondStaffSuggestionCommentListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public StaffSuggestionCommentFragment.StaffSuggestionCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.essay_comment_item, parent, false);
            return new StaffSuggestionCommentFragment.StaffSuggestionCommentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(StaffSuggestionCommentFragment.StaffSuggestionCommentViewHolder holder, int position) {
            // getItem can return null for a row whose data is not loaded yet; fallback text then
            // fills the row and the avatar is left untouched.
            RespondStaffSuggestionCommentListEntity.DataBean.ListBean bean = getItem(position);

            holder.essay_comment_name.setText(bean != null ? bean.getName() : "nobody");
            holder.essay_comment_time.setText(bean != null ? bean.getCreateTime() : "unknown");
            holder.essay_comment_content.setText(bean != null ? bean.getContent() : "unknown");

            if (bean != null) {
                // A null or empty avatar URL shows the bundled anonymous header image; otherwise
                // Glide loads the URL and crops it to a circle.
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    Glide.with(Objects.requireNonNull(getContext()))
                            .load(bean.getAvatar())
                            .optionalCircleCrop()
                            .into(holder.essay_comment_avatar);
                } else {
                    holder.essay_comment_avatar.setImageResource(R.mipmap.iv_header_niming);
                }
            }
        }

    }

    /**
     * Looks up the four row views once when the holder is made, so binding only sets their
     * content.
     */
    private class StaffSuggestionCommentViewHolder extends RecyclerView.ViewHolder {

        ImageView essay_comment_avatar;
        TextView essay_comment_name;
        TextView essay_comment_time;
        TextView essay_comment_content;

        StaffSuggestionCommentViewHolder(View view) {
            super(view);
            essay_comment_avatar = view.findViewById(R.id.essay_comment_avatar);
            essay_comment_name = view.findViewById(R.id.essay_comment_name);
            essay_comment_time = view.findViewById(R.id.essay_comment_time);
            essay_comment_content = view.findViewById(R.id.essay_comment_content);
        }
    }

}
