/*
 * Shows a pull-to-refresh, paged list of staff suggestions fed by the view model's LiveData of
 * PagedList, where each row shows text, counters, an avatar, a like toggle and a grid of
 * thumbnails. Refreshing invalidates the view model's current data source so the paging factory
 * builds a fresh one, while the spinner is hidden after a fixed delay. Tapping a row opens the
 * detail screen, and tapping a thumbnail opens the image screen at that index. A like tap calls
 * Likeable.toggle at once, sends a request, and calls it again to undo when the request fails or
 * is rejected. A static flag blocks further like taps until the request finishes.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionDetailActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage.StaffSuggestionImageActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.SquareView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;
import java.util.Objects;

public class StaffSuggestionFragment extends Fragment {

    private StaffSuggestionViewModel mViewModel;
    /**
     * Static, so it is shared by every row and every instance of this fragment: only one like
     * request can be in flight at a time. It is set false on a like tap and set back to true in
     * both Retrofit callbacks.
     */
    static boolean likeLayoutEnable = true;

    public static StaffSuggestionFragment newInstance() {
        return new StaffSuggestionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and created in onCreate, so it exists before onCreateView
        // observes its list.
        mViewModel = new ViewModelProvider(this).get(StaffSuggestionViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.essay_fragment, container, false);
        SwipeRefreshLayout listRefresh = root.findViewById(R.id.essay_listRefresh);
        //设置下拉刷新的按钮的颜色
        listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        listRefresh.setOnRefreshListener(() -> {
            // The source is only assigned when the paging factory's create() runs, so a pull
            // before the first load just returns and leaves the spinner as the widget set it.
            if (mViewModel.source == null) {
                return;
            }
            // Invalidating makes LivePagedListBuilder call the factory again, which yields a new
            // source and a new PagedList delivered through suggestionListLiveData.
            mViewModel.source.invalidate();
            // The spinner is hidden 800 ms after the pull whether or not the reload has finished;
            // the wait happens on a plain thread so the UI thread is not blocked.
            new Thread(() -> {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The UI update is skipped when OtherUtils.isDestroy reports the activity gone, so
                // runOnUiThread is not called on a finished screen.
                if (!OtherUtils.isDestroy(getActivity())) {
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> listRefresh.setRefreshing(false));
                }
            }).start();
        });
        RecyclerView observerList = root.findViewById(R.id.essay_item_list);
        observerList.setLayoutManager(new LinearLayoutManager(getContext()));
        StaffSuggestionListAdapter bottomSheetSheetAdapter = new StaffSuggestionListAdapter(mDiffCallback);
        observerList.setAdapter(bottomSheetSheetAdapter);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed; submitList diffs each new PagedList with mDiffCallback.
        mViewModel.suggestionListLiveData.observe(getViewLifecycleOwner(), bottomSheetSheetAdapter::submitList);
        return root;
    }
    /**
     * Any result, whatever requestCode or resultCode, invalidates the source and reloads the list.
     * Only the comment-area tap starts the detail screen for a result, so returning from the other
     * row taps does not reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.source.invalidate();
    }
    /**
     * Rows with the same staffId count as the same item and are rebound only when ListBean.equals
     * reports a difference.
     */
    private DiffUtil.ItemCallback<RespondStaffSuggestionListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondStaffSuggestionListEntity.DataBean.ListBean>() {

        @Override
        public boolean areItemsTheSame(@NonNull RespondStaffSuggestionListEntity.DataBean.ListBean oldItem, @NonNull RespondStaffSuggestionListEntity.DataBean.ListBean newItem) {
            return oldItem.getStaffId() == newItem.getStaffId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondStaffSuggestionListEntity.DataBean.ListBean oldItem, @NonNull RespondStaffSuggestionListEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Each row builds its own instance over that row's thumbnail list, keeping the whole bean so
     * the image screen gets all of its pictures.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<EssayImageAdapter.ViewHolder> {

        private List<String> thumbpics;
        RespondStaffSuggestionListEntity.DataBean.ListBean bean;

        EssayImageAdapter(RespondStaffSuggestionListEntity.DataBean.ListBean bean) {
            this.bean = bean;
            this.thumbpics = bean.getThumbpic();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item_new, parent, false));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The position captured here is passed as the starting index, so tapping the third
            // thumbnail sends position 2 along with the bean.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), StaffSuggestionImageActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            // Thumbnail sizes come from the screen width so they match the span counts the row
            // adapter picks for the same count.
            DisplayMetrics dm = getResources().getDisplayMetrics();

            // A single image is drawn square at 3/5 of the screen width, with its holder resized
            // to match. On a 1080 px wide screen that is 648 px with 20 px corners.
            if (thumbpics.size() == 1) {
                int thumbpicWidth = dm.widthPixels * 3 / 5;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(thumbpicWidth,thumbpicWidth);
                holder.square_view.setLayoutParams(layoutParams);
                RequestOptions options = new RequestOptions().override(thumbpicWidth,thumbpicWidth).transform(new CenterCrop(), new RoundedCorners(20));
                Glide.with(getContext()).load(thumbpics.get(position))
                        .apply(options)
                        .into(holder.essayImage);
            } else if (thumbpics.size() != 0){
                int thumbpicWidth;
                if (thumbpics.size() > 4){
                    thumbpicWidth = (dm.widthPixels - 20) / 3;
                } else {
                    thumbpicWidth = (dm.widthPixels - 20) / 2;
                }
                RequestOptions options = new RequestOptions().override(thumbpicWidth,thumbpicWidth).transform(new CenterCrop(), new RoundedCorners(10));
                Glide.with(getContext()).load(thumbpics.get(position))
                        .apply(options)
                        .into(holder.essayImage);
            }
        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }

        /**
         * Looks up the image view and its square container once when the item view is inflated.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            NiceImageView essayImage;
            SquareView square_view;

            ViewHolder(View itemView) {
                super(itemView);
                essayImage = itemView.findViewById(R.id.essay_item_image);
                square_view = itemView.findViewById(R.id.square_view);
            }
        }
    }

    /**
     * A PagedListAdapter: getItem both returns the item and tells the PagedList which position is
     * in use, so scrolling near the end loads the next page.
     */
    public class StaffSuggestionListAdapter extends PagedListAdapter<RespondStaffSuggestionListEntity.DataBean.ListBean, StaffSuggestionListAdapter.TransferListViewHolder> {

        StaffSuggestionListAdapter(@NonNull DiffUtil.ItemCallback<RespondStaffSuggestionListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public TransferListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_item, parent, false));
            return new TransferListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferListViewHolder holder, int position) {
            RespondStaffSuggestionListEntity.DataBean.ListBean bean = getItem(position);
            // The view model's config disables placeholders, but a null item is still skipped so
            // nothing is bound from it.
            if (bean == null) {
                return;
            }
            // The row and the text open the detail screen with a plain startActivity, so coming
            // back from them does not reload the list.
            holder.view_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                    intent.putExtra("bean",bean);
                    startActivity(intent);
                }
            });
            holder.essayText.setText(bean.getContent());
            holder.essayText.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                intent.putExtra("bean",bean);
                startActivity(intent);
            });
            holder.essayTime.setText(bean.getCreateTime());
            holder.commentNumber.setText(String.valueOf(bean.getCommentCount()));
            holder.readingQuantity.setText(String.valueOf(bean.getReadCount()));
            // An isLike of 1 shows the filled icon; any other value shows the outline icon.
            if (bean.getIsLike() == 1){
                holder.praiseImage.setImageResource(R.mipmap.good_full);
            }else {
                holder.praiseImage.setImageResource(R.mipmap.good);
            }
            holder.praiseNumber.setText(String.valueOf(bean.getLikeCount()));

            holder.likeLayout.setOnClickListener(v -> {
                // Taps are ignored while another like request is pending anywhere in the list.
                if (!likeLayoutEnable)
                    return;
                likeLayoutEnable = false;
                // The icon, count and bean change before the server answers, so the tap feels
                // instant; every failure path below calls toggle again to undo it.
                Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);

                RequestStaffSuggestionLikeEntity likeEntity = new RequestStaffSuggestionLikeEntity();
                likeEntity.setStaffId(bean.getStaffId());

                // Retrofit's enqueue runs the request off the main thread and delivers the
                // callbacks on the Android main thread, where the views can be touched.
                HttpUtils.getRequest().setStaffSuggestionLike(TokenUtils.getToken(), likeEntity).enqueue(new Callback<RespondStatusEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<RespondStatusEntity> call, @NonNull Response<RespondStatusEntity> response) {
                        RespondStatusEntity body = response.body();
                        // A null body, as Retrofit gives for a non-2xx response, reverts the like
                        // silently; a body whose ec differs from RESP_CODE_SUCCE shows em as a
                        // toast and also reverts.
                        if (body != null) {
                            if (body.getEc() != ConstantUrl.RESP_CODE_SUCCE){
                                ToastUtils.show(getContext(), body.getEm());
                                Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                            }
                        } else {
                            Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                        }
                        // The flag is released in every response branch so later like taps work
                        // again.
                        likeLayoutEnable = true;
                    }

                    @Override
                    public void onFailure(@NonNull Call<RespondStatusEntity> call, @NonNull Throwable t) {
                        // A network error or an unreadable reply also reverts the like, but shows
                        // no message.
                        Likeable.toggle(bean, holder.praiseImage, holder.praiseNumber);
                        likeLayoutEnable = true;
                    }
                });
            });

            // The span count follows the thumbnail count: more than four gives a 3-column grid,
            // two to four gives 2 columns, and one gives a single linear column. A new image
            // adapter is attached on every bind.
            int thumbpicSize = bean.getThumbpic().size();
            if (thumbpicSize > 0){
                holder.image_recycler.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = new EssayImageAdapter(bean);
                if (thumbpicSize > 4){
                    holder.image_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    holder.image_recycler.setAdapter(adapter);
                } else if (thumbpicSize > 1){
                    holder.image_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    holder.image_recycler.setAdapter(adapter);
                } else {
                    holder.image_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    holder.image_recycler.setAdapter(adapter);
                }
            } else {
                // GONE rather than INVISIBLE, so rows without pictures leave no empty space.
                holder.image_recycler.setVisibility(View.GONE);
            }
            // Started for a result with request code 1, so onActivityResult reloads the list when
            // the detail screen closes.
            holder.commentLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                intent.putExtra("bean",bean);
                startActivityForResult(intent,1);
            });
            String chairmanName = bean.getName();
            holder.chairmanName.setText(chairmanName);
            // A null or empty avatar sets the default header image explicitly, so a recycled row
            // does not keep the previous person's picture.
            if (!TextUtils.isEmpty(bean.getAvatar())){
                Glide.with(Objects.requireNonNull(getContext())).load(bean.getAvatar()).into(holder.chairmanHead);
            } else {
                holder.chairmanHead.setImageResource(R.mipmap.iv_header_niming);
            }
        }

        /**
         * Holds every view a suggestion row binds, each looked up once when the row is inflated.
         */
        class TransferListViewHolder extends RecyclerView.ViewHolder {
            TextView  chairmanName, essayTime, essayText, commentNumber, praiseNumber, readingQuantity;
            CircleImageView chairmanHead;
            ImageView praiseImage;
            ConstraintLayout likeLayout, commentLayout, view_root;
            RecyclerView image_recycler;

            TransferListViewHolder(View itemView) {
                super(itemView);
                view_root = itemView.findViewById(R.id.view_root);
                chairmanName = itemView.findViewById(R.id.chairmanName);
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
}
