/*
 * Displays the paged transfer-of-love list, where each row shows a post's text, time, counts, like
 * state, author name with team remark, avatar and a grid of thumbnails. The fragment takes the
 * activity-scoped TransferOfLoveViewModel and observes its PagedList LiveData. It hands every new
 * list to TransferListAdapter, which diffs items by deliverId. Pull-to-refresh invalidates the
 * ViewModel's current data source so a fresh list is loaded. Row taps open the detail or image
 * screen with the row's bean, and the like button toggles the row at once, sends the request, and
 * toggles back if the request does not succeed.
 */
package cn.quavatix.wgyapp.ui.transferOfLove;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferDetailActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferImage.TransferImageActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.SquareView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferOfLoveFragment extends Fragment {

    /**
     * This is the hosting activity's instance, which supplies the teams entity, the permission
     * list and the current data source.
     */
    private TransferOfLoveViewModel mViewModel;

    public static TransferOfLoveFragment newInstance() {
        return new TransferOfLoveFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to the activity rather than to this fragment is what shares the
        // teams response and data source with TransferOfLoveActivity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity()))
                .get(TransferOfLoveViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.essay_fragment, container, false);
        // 下拉刷新
        SwipeRefreshLayout swipeRefreshLayout = root.findViewById(R.id.essay_listRefresh);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // source stays null until the paging builder has asked the factory for its first data
            // source, and a refresh before that returns early. Otherwise, invalidating the current
            // source makes the builder create a new one and emit a fresh list.
            if (mViewModel.source == null) {
                return;
            }
            // 手动刷新RecyclerView
            mViewModel.source.invalidate();

            // 动画缓冲
            new Thread(() -> {
                try {
                    // The spinner is held for a fixed 800 ms, however long the reload takes. The
                    // sleep runs on this background thread so the UI thread is not blocked.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // setRefreshing must run on the UI thread, so the call is posted to the view's
                // queue from the worker thread.
                swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
            }).start();
        });

        RecyclerView recyclerView = root.findViewById(R.id.essay_item_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // mDiffCallback is a field set when the fragment is constructed, so it is ready by the
        // time onCreateView runs.
        TransferListAdapter adapter = new TransferListAdapter(mDiffCallback);
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, while
        // the ViewModel's list survives. submitList diffs each emitted PagedList against the
        // previous one.
        mViewModel.transferListLiveData.observe(getViewLifecycleOwner(), adapter::submitList);
        return root;
    }

    private DiffUtil.ItemCallback<RespondTransferOfLoveListEntity.DataBean.ListBean> mDiffCallback =
            new DiffUtil.ItemCallback<RespondTransferOfLoveListEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondTransferOfLoveListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveListEntity.DataBean.ListBean newItem) {
            // Two entries count as the same row when their deliverId matches, so a refreshed list
            // keeps row identity for unchanged posts.
            return oldItem.getDeliverId() == newItem.getDeliverId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondTransferOfLoveListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveListEntity.DataBean.ListBean newItem) {
            // The content comparison rests entirely on ListBean.equals, so only what that method
            // compares decides whether a matched row is rebound.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Because it is static, it is shared by all rows and every instance of this fragment: while
     * one like request is in flight, every other like tap is ignored. It is set false on tap and
     * restored in both onResponse and onFailure.
     */
    static boolean likeLayoutEnable = true;

    /**
     * Paged adapter over the ViewModel's list; rows are bound only when getItem returns a non-null
     * bean.
     */
    public class TransferListAdapter extends PagedListAdapter<RespondTransferOfLoveListEntity.DataBean.ListBean,TransferListAdapter.TransferListViewHolder> {

        TransferListAdapter(@NonNull DiffUtil.ItemCallback<RespondTransferOfLoveListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public TransferListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.essay_item, parent, false);
            return new TransferListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferListViewHolder holder, int position) {
            RespondTransferOfLoveListEntity.DataBean.ListBean bean = getItem(position);
            if (bean != null) {
                holder.essayText.setText(bean.getContent());
                // Both the text and the comment area open the same detail screen, with the whole
                // bean passed as the "bean" extra.
                holder.essayText.setOnClickListener(v -> {
                    Intent intent=new Intent(getContext(), TransferDetailActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                });

                holder.essayTime.setText(bean.getCreateTime());
                holder.commentNumber.setText(String.valueOf(bean.getCommentCount()));
                holder.readingQuantity.setText(String.valueOf(bean.getReadCount()));
                if (bean.getIsLike() == 1){
                    holder.praiseImage.setImageResource(R.mipmap.good_full);
                }else {
                    holder.praiseImage.setImageResource(R.mipmap.good);
                }
                holder.praiseNumber.setText(String.valueOf(bean.getLikeCount()));
                // The listener is replaced on each bind, so a recycled row acts on its current
                // bean, not the one it showed before.
                holder.likeLayout.setOnClickListener(v -> {
                    if (likeLayoutEnable){
                        likeLayoutEnable=false;
                        // The UI is toggled before the request is sent; each unsuccessful path
                        // below calls toggle again to restore the earlier state.
                        Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                        RequestTransferOfLoveLikeEntity likeEntity = new RequestTransferOfLoveLikeEntity();
                        likeEntity.setDeliverId(bean.getDeliverId());
                        HttpUtils.getRequest().setLikeTransferOfLove(TokenUtils.getToken(), likeEntity)
                                .enqueue(new Callback<RespondStatusEntity>() {
                                    @Override
                                    public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                                        RespondStatusEntity respondStatusEntity = response.body();
                                        if (respondStatusEntity != null) {
                                            // A parsed body with a non-success ec shows the server
                                            // message em and reverts; a null body reverts without
                                            // a message.
                                            if (respondStatusEntity.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                                                ToastUtils.show(getContext(),respondStatusEntity.getEm());
                                                Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                                            }
                                        } else {
                                            Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                                        }
                                        // Re-enabled on every response path so the next like tap
                                        // is accepted.
                                        likeLayoutEnable=true;
                                    }

                                    @Override
                                    public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                                        Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                                        likeLayoutEnable=true;
                                    }
                                });
                    }
                });

                // The thumbnail layout depends on the picture count: more than 4 pictures use 3
                // columns, 2 to 4 use 2, and exactly 1 uses a vertical list. For example, 5
                // pictures give rows of 3 and 2. A new adapter and layout manager are made on each
                // bind because the row may be recycled from a post with a different count.
                int picCount = bean.getThumbpic().size();
                if (picCount>0){
                    holder.image_recycler.setVisibility(View.VISIBLE);
                    EssayImageAdapter essayImageAdapter = new EssayImageAdapter(bean);
                    if (picCount > 4) {
                        GridLayoutManager manager=new GridLayoutManager(getContext(),3);
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(essayImageAdapter);
                    }else if (picCount >1){
                        GridLayoutManager manager=new GridLayoutManager(getContext(),2);
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(essayImageAdapter);
                    }else {
                        LinearLayoutManager manager=new LinearLayoutManager(getContext());
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(essayImageAdapter);
                    }
                }else {
                    // With no pictures the nested list is only hidden; its previous adapter is
                    // left in place.
                    holder.image_recycler.setVisibility(View.GONE);
                }
                holder.commentLayout.setOnClickListener(v -> {
                    Intent intent=new Intent(getContext(), TransferDetailActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                });

                // Team ids are used as 1-based positions in the teams list the activity stored, so
                // teamId 3 reads element 2. This needs the teams entity to be set, which holds
                // because the activity attaches this fragment only after the teams request
                // succeeds. It also needs the list to hold the teams in id order starting at 1.
                int teamID = bean.getTeamId();
                String team = mViewModel.respondTransferOfLoveTeamsEntity.getData()
                        .getList().get(teamID - 1).getRemark();
                String nameTeam = bean.getName() + " - " + team;
                holder.chairmanName.setText(nameTeam);
                // requireNonNull fails at once if rows are bound while the fragment has no
                // context.
                Glide.with(Objects.requireNonNull(getContext())).load(bean.getAvatar()).into(holder.chairmanHead);
            }
        }

        /**
         * Looks up the row's views once per inflated row, so binding does no further findViewById
         * calls.
         */
        class TransferListViewHolder extends RecyclerView.ViewHolder {
            TextView chairmanName;
            ConstraintLayout likeLayout;
            ConstraintLayout commentLayout;
            TextView essayTime;
            TextView readingQuantity;
            CircleImageView chairmanHead;
            TextView essayText;
            TextView commentNumber;
            TextView praiseNumber;
            ImageView praiseImage;
            RecyclerView image_recycler;

            TransferListViewHolder(@NonNull View itemView) {
                super(itemView);
                chairmanName=itemView.findViewById(R.id.chairmanName);
                likeLayout = itemView.findViewById(R.id.likeLayout);
                commentLayout = itemView.findViewById(R.id.commentLayout);
                essayTime = itemView.findViewById(R.id.essayTime);
                readingQuantity = itemView.findViewById(R.id.readingQuantity);
                chairmanHead = itemView.findViewById(R.id.chairmanHead);
                essayText = itemView.findViewById(R.id.essayText);
                commentNumber = itemView.findViewById(R.id.commentNumber);
                praiseNumber = itemView.findViewById(R.id.praiseNumber);
                praiseImage = itemView.findViewById(R.id.praiseImage);
                image_recycler = itemView.findViewById(R.id.image_recycler);
            }
        }
    }

    /**
     * Shows one post's thumbnails. It keeps the whole bean so that a tap can pass the post,
     * together with the tapped position, to the image screen.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<EssayImageAdapter.ViewHolder> {
        private List<String> thumbpics;
        RespondTransferOfLoveListEntity.DataBean.ListBean bean;
        EssayImageAdapter(RespondTransferOfLoveListEntity.DataBean.ListBean bean) {
            this.bean = bean;
            thumbpics =bean.getThumbpic();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // position is the index into thumbpics that the image screen receives as the
            // "position" extra.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent=new Intent(getContext(), TransferImageActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("position",position);
                startActivity(intent);
            });
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // A single picture is shown as a square three fifths of the screen width, for example
            // 648 px on a 1080 px wide screen, with 20 px corners. The square view's size is set
            // explicitly to match.
            if (thumbpics.size() == 1){
                int width = displayMetrics.widthPixels*3/5;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, width);
                holder.square_view.setLayoutParams(layoutParams);
                Glide.with(getContext())
                        .load(thumbpics.get(position))
                        .override(width, width)
                        .transform(new CenterCrop(),
                                new RoundedCorners(20))
                        .into(holder.essayImage);
            }else if (thumbpics.size() != 0){
                // Several pictures share the screen width minus 20 px. With more than 4, each gets
                // a third, for example (1080-20)/3 = 353 px; with 2 to 4, each gets a half, 530
                // px. These thresholds match the column counts the list adapter chooses.
                int lineUP = 0;
                if (thumbpics.size() > 4) {
                    lineUP=(displayMetrics.widthPixels-20)/3;
                }else {
                    if (thumbpics.size() > 1){
                        lineUP=(displayMetrics.widthPixels-20)/2;
                    }
                }

                // Here the square view keeps its inflated layout params; only the size Glide loads
                // and the 10 px corner radius differ from the single-picture case.
                Glide.with(getContext()).load(thumbpics.get(position))
                        .override(lineUP,lineUP)
                        .transform(new CenterCrop(), new RoundedCorners(10))
                        .into(holder.essayImage);
            }
        }

        @Override
        public int getItemCount() {
            // thumbpics is the bean's own list, read once in the constructor.
            return thumbpics.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {

            NiceImageView essayImage;
            SquareView square_view;
            ViewHolder(@NonNull View itemView) {
                super(itemView);
                essayImage = itemView.findViewById(R.id.essay_item_image);
                square_view = itemView.findViewById(R.id.square_view);
            }
        }
    }
}
