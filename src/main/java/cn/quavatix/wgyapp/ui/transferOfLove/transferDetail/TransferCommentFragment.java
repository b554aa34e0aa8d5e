/*
 * Shows a post's comment list and a box for sending a new comment. The post, its comment count and
 * the paged comment list come from a view model shared with the host activity. The list flows from
 * essayCommentLiveData into a paged adapter that matches items by comment id. Sending fills the
 * view model's request entity and posts it with the stored token. On success it clears the box,
 * invalidates the view model's source and raises the count by one, writing the new count both to
 * this fragment's label and to essayCount, which the activity observes.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferDetail;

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
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLovePushCommitEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveCommitListEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class TransferCommentFragment extends Fragment {
    TransferDetailViewModel mViewModel;

    // Blocks a second send while a comment request is still in flight
    static boolean sendable=true;

    public static TransferCommentFragment newInstance(String deliverId) {
        return new TransferCommentFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, not the fragment, so this fragment sees the bean the activity
        // stored and shares one instance with the detail fragment.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transfer_of_love_comment_fragment, container, false);
        EditText commentEdit=view.findViewById(R.id.essay_comment_content);
        commentEdit.setHint("这一刻的想法...");
        TextView contentNumber=view.findViewById(R.id.content_number);
        // Needs mViewModel.bean to be set already; the activity assigns it before adding this
        // fragment.
        contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
        RecyclerView commentRecycler=view.findViewById(R.id.essay_comment_recycler_view);
        commentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        TransferCommentAdapter commentAdapter=new TransferCommentAdapter(mDiffCallback);
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed even if the fragment instance lives on.
        mViewModel.essayCommentLiveData.observe(getViewLifecycleOwner(),commentAdapter::submitList);
        commentRecycler.setAdapter(commentAdapter);
        TextView push=view.findViewById(R.id.pushEssayComment);
        push.setOnClickListener(v->{
            if (!sendable)
                return;
            // The flag is cleared before the empty check, so each path below must set it back: the
            // empty case here, and both callbacks of the request.
            sendable=false;
            String content=commentEdit.getText()
                    .toString();
            // Only an exactly empty string is rejected; text made only of spaces is sent as is.
            if(content.equals("")){
                ToastUtils.show(getContext(),"请输入评论");
                sendable=true;
            }else {
                // The request entity lives on the view model and is reused across sends, with
                // comment and deliver id overwritten each time.
                if (mViewModel.requestTransferOfLovePushCommitEntity==null)
                    mViewModel.requestTransferOfLovePushCommitEntity=new RequestTransferOfLovePushCommitEntity();
                mViewModel.requestTransferOfLovePushCommitEntity.setComment(content);
                mViewModel.requestTransferOfLovePushCommitEntity.setDeliverId(mViewModel.bean.getDeliverId());
                Call<RespondStatusEntity> call=HttpUtils.getRequest().postCommentTransferOfLove(TokenUtils.getToken(),mViewModel.requestTransferOfLovePushCommitEntity);
                call.enqueue(new Callback<RespondStatusEntity>() {
                    @Override
                    public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                        // Reset before the body check, so a reply with no body still unlocks the
                        // send button.
                        sendable=true;
                        RespondStatusEntity entity=response.body();
                        if (entity==null)
                            return;
                        if (entity.getEc()==ConstantUrl.RESP_CODE_SUCCE){
                            commentEdit.getText().clear();
                            mViewModel.source.invalidate();
                            // The count is raised locally instead of being fetched again: with 5
                            // comments, success sets the bean to 6, shows 6 here and posts 6 to
                            // essayCount, which updates the activity's comment label.
                            mViewModel.bean.setCommentCount(mViewModel.bean.getCommentCount()+1);
                            contentNumber.setText(String.valueOf(mViewModel.bean.getCommentCount()));
                            mViewModel.essayCount.setValue(mViewModel.bean.getCommentCount());
                        }else {
                            // On a non-success code the typed text is kept, so the user can send
                            // it again.
                            ToastUtils.show(getContext(),entity.getEm());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                        ToastUtils.show(getContext(),"评论失败");
                        sendable=true;
                    }
                });
            }
        });
        return view;
    }

    /**
     * Items count as the same when their comment ids match; an item is rebound only when equals
     * reports a change in its data.
     */
    private DiffUtil.ItemCallback<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> mDiffCallback=new DiffUtil.ItemCallback<RespondTransferOfLoveCommitListEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondTransferOfLoveCommitListEntity.DataBean.ListBean oldBean, @NonNull RespondTransferOfLoveCommitListEntity.DataBean.ListBean newBean) {
            return oldBean.getCommentId()==newBean.getCommentId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondTransferOfLoveCommitListEntity.DataBean.ListBean oldBean, @NonNull RespondTransferOfLoveCommitListEntity.DataBean.ListBean newBean) {
            return oldBean.equals(newBean);
        }
    };

    /**
     * An inner class, so binding can use the fragment's getContext for image loading.
     */
    public class TransferCommentAdapter extends PagedListAdapter<RespondTransferOfLoveCommitListEntity.DataBean.ListBean, TransferCommentFragment.TransferCommentViewHolder> {

        TransferCommentAdapter(DiffUtil.ItemCallback<RespondTransferOfLoveCommitListEntity.DataBean.ListBean> callback) {
            super(callback);
        }

        @NonNull
        @Override
        public TransferCommentFragment.TransferCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.essay_comment_item,parent,false);
            return new TransferCommentFragment.TransferCommentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferCommentFragment.TransferCommentViewHolder holder, int position) {
            // getItem can return null for a position whose data is not loaded yet, hence the
            // placeholder texts and the skipped avatar load.
            RespondTransferOfLoveCommitListEntity.DataBean.ListBean bean=getItem(position);
            holder.essay_comment_name.setText(bean!=null?bean.getName():"nobody");
            holder.essay_comment_time.setText(bean!=null?bean.getCreateTime():"unknown");
            holder.essay_comment_content.setText(bean!=null?bean.getContent():"unknown");
            if(bean!=null){
                // The avatar is cropped to a circle when Glide can apply the crop.
                Glide.with(Objects.requireNonNull(getContext())).load(bean.getAvatar()).optionalCircleCrop().into(holder.essay_comment_avatar);
            }
        }
    }

    private class TransferCommentViewHolder extends RecyclerView.ViewHolder{
        ImageView essay_comment_avatar;
        TextView essay_comment_name;
        TextView essay_comment_time;
        TextView essay_comment_content;
        TransferCommentViewHolder(View view){
            super(view);
            essay_comment_avatar=view.findViewById(R.id.essay_comment_avatar);
            essay_comment_name=view.findViewById(R.id.essay_comment_name);
            essay_comment_time=view.findViewById(R.id.essay_comment_time);
            essay_comment_content=view.findViewById(R.id.essay_comment_content);
        }
    }
}
