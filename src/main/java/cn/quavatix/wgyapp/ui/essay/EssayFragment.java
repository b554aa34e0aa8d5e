/*
 * Shows the chairman's essays as a paged, swipe-refreshable list. EssayViewModel's paged LiveData
 * is passed to EssayAdapter.submitList, which diffs each new list with mDiffCallback. Each row
 * shows text, time, counts, a like toggle and the chairman's name and avatar. A nested
 * EssayImageAdapter lays out the row's thumbnails. A refresh, by swipe or on resume, invalidates
 * the ViewModel's current data source so that its factory builds a new one. Two static flags are
 * shared by every instance: first_start, which decides whether onResume refreshes, and
 * likeLayoutEnable, which gates like requests.
 */
package cn.quavatix.wgyapp.ui.essay;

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

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestSetJottingEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.ui.essay.essayDetail.EssayDetailActivity;
import cn.quavatix.wgyapp.ui.essay.essayImage.EssayImageActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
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

public class EssayFragment extends Fragment {

    private EssayViewModel mViewModel;
    /**
     * Static, so it persists across fragment instances for the life of the process. onResume
     * refreshes only when this is false.
     */
    private static boolean first_start = true;
    /**
     * Static gate across all rows. It is false while a like request is in flight, so only one
     * request runs at a time.
     */
    static boolean likeLayoutEnable = true;

    public static EssayFragment newInstance() {
        return new EssayFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the activity's EssayViewModel, so the chairman fields that EssayActivity sets are
        // visible here.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(EssayViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.essay_fragment, container, false);
        RecyclerView essayItemList = inflate.findViewById(R.id.essay_item_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        essayItemList.setLayoutManager(linearLayoutManager);
        EssayAdapter essayAdapter = new EssayAdapter(mDiffCallback);
        // Tied to the view lifecycle, so no lists are delivered after onDestroyView. Each new
        // PagedList replaces the adapter's list.
        mViewModel.essayLiveData.observe(getViewLifecycleOwner(),essayAdapter::submitList);
        essayItemList.setAdapter(essayAdapter);
        SwipeRefreshLayout listRefresh = inflate.findViewById(R.id.essay_listRefresh);
        listRefresh.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        // The spinner is hidden at once rather than when loading finishes. Invalidating makes
        // LivePagedListBuilder call the factory for a fresh EssayDataSource and emit a new list.
        // dataSource is null until the first list has been created, and then a swipe does nothing.
        listRefresh.setOnRefreshListener(()->{
            listRefresh.setRefreshing(false);
            if (mViewModel.dataSource==null)return;
            mViewModel.dataSource.invalidate();
        });
        return  inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume after first_start is set skips the refresh, because the list has just
        // been loaded. Later resumes, such as returning from a detail or push screen, reload it.
        if (!first_start){
            if (mViewModel.dataSource!=null){
                mViewModel.dataSource.invalidate();
            }
        }else {
            first_start = false;
        }
    }

    public class EssayAdapter extends PagedListAdapter<RespondEssayEntity.DataBean.ListBean,EssayAdapter.EssayViewHolder>{

        EssayAdapter(DiffUtil.ItemCallback<RespondEssayEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public EssayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_item, parent, false);
            return new EssayViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EssayViewHolder holder, int position) {
            // A null item leaves the recycled holder showing whatever it was last bound to.
            RespondEssayEntity.DataBean.ListBean listBean = getItem(position);
            if (listBean !=null){
                holder.essayText.setText(listBean.getContent());
                holder.essayText.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), EssayDetailActivity.class);
                    // putExtra accepts the bean whole, so ListBean is Serializable or Parcelable.
                    // The detail screen receives a copy, not this instance.
                    intent.putExtra("bean",listBean);
                    startActivity(intent);
                });
                holder.essayTime.setText(listBean.getCreateTime());
                holder.commentNumber.setText(String.valueOf(listBean.getCommentCount()));
                holder.readingQuantity.setText(String.valueOf(listBean.getReadCount()));
                // Only the value 1 counts as liked; any other value shows the empty icon.
                if (listBean.getIsLike()==1){
                    holder.praiseImage.setImageResource(R.mipmap.good_full);
                }else {
                    holder.praiseImage.setImageResource(R.mipmap.good);
                }
                holder.praiseNumber.setText(String.valueOf(listBean.getLikeCount()));
                // The bean and the views change before the request is sent. A failed request, a
                // missing body or an ec other than 200 changes them back.
                holder.likeLayout.setOnClickListener(v -> {
                    // Taps arriving while another like request is pending, on this row or any
                    // other, are ignored without a toggle.
                    if (likeLayoutEnable){
                        likeLayoutEnable = false;
                        Likeable.toggle(listBean, holder.praiseImage, holder.praiseNumber);
                        RequestSetJottingEntity requestEntity = new RequestSetJottingEntity(listBean.getJottingId());
                        HttpUtils.getRequest().setLike(TokenUtils.getToken(),requestEntity).enqueue(new Callback<RespondStatusEntity>() {
                            @Override
                            public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                                // The toggle is undone whenever the body is missing or its ec
                                // differs from ConstantUrl.RESP_CODE_SUCCE.
                                if (response.body() == null || response.body().getEc() != ConstantUrl.RESP_CODE_SUCCE){
                                    Likeable.toggle(listBean, holder.praiseImage, holder.praiseNumber);
                                }
                                // The gate reopens on both the response and failure paths. Without
                                // that, liking would stay blocked for the rest of the process.
                                likeLayoutEnable = true;
                            }

                            @Override
                            public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                                Likeable.toggle(listBean, holder.praiseImage, holder.praiseNumber);
                                likeLayoutEnable = true;
                            }
                        });
                    }
                });
                // The layout follows the thumbnail count. One image uses a linear list, 2 to 4 use
                // two columns, and 5 or more use three columns. For example, 4 images make a 2×2
                // grid and 5 make rows of 3 and 2.
                int size = listBean.getThumbpic().size();
                if (size>0){
                    holder.image_recycler.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are created on every bind, because the
                    // holder may be recycled from a row with a different count.
                    EssayImageAdapter adapter = new EssayImageAdapter(listBean);
                    if (size>4){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                        holder.image_recycler.setLayoutManager(gridLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }else if (size>1){
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        holder.image_recycler.setLayoutManager(gridLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }else {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                        holder.image_recycler.setLayoutManager(linearLayoutManager);
                        holder.image_recycler.setAdapter(adapter);
                    }
                }else {
                    // Collapsing the list keeps a recycled holder from showing the previous row's
                    // images.
                    holder.image_recycler.setVisibility(View.GONE);
                }
                holder.commentLayout.setOnClickListener(v->{
                    Intent intent = new Intent(getContext(), EssayDetailActivity.class);
                    intent.putExtra("bean",listBean);
                    startActivity(intent);
                });

                // Both fields stay null until EssayActivity has filled them from the cache or the
                // network. Until then the holder keeps the name and avatar it last showed.
                if (mViewModel.chairman_name!=null)holder.chairmanName.setText(mViewModel.chairman_name);
                if (mViewModel.chairman_avatar!=null)Glide.with(getContext()).load(mViewModel.chairman_avatar).into(holder.chairmanHead);
            }
        }

        /**
         * Counts the list the adapter currently holds. Before the first list arrives it returns 0.
         */
        @Override
        public int getItemCount() {
            // Checks the ViewModel's LiveData value rather than the adapter's own list.
            if (mViewModel.essayLiveData.getValue()!=null){
                return super.getItemCount();
            }else {
                return 0;
            }
        }

        /**
         * Looks up each child view once per inflated row, so binding does no findViewById calls.
         */
        class EssayViewHolder extends RecyclerView.ViewHolder{

            TextView chairmanName, essayTime, readingQuantity, essayText, commentNumber, praiseNumber;
            CircleImageView chairmanHead;
            ImageView praiseImage;
            RecyclerView image_recycler;
            ConstraintLayout likeLayout,commentLayout;

            EssayViewHolder(@NonNull View itemView) {
                super(itemView);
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

    /**
     * Items match by jottingId. Contents match by ListBean.equals, so a bean without its own
     * equals counts as changed whenever it is a different object, and the row is rebound.
     */
    private DiffUtil.ItemCallback<RespondEssayEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondEssayEntity.DataBean.ListBean>() {
        @Override
        public boolean areItemsTheSame(@NonNull RespondEssayEntity.DataBean.ListBean oldItem, @NonNull RespondEssayEntity.DataBean.ListBean newItem) {
            return oldItem.getJottingId() == newItem.getJottingId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondEssayEntity.DataBean.ListBean oldItem, @NonNull RespondEssayEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);
        }
    };


    /**
     * Shows one essay's thumbnails inside its row. Tapping an image opens EssayImageActivity with
     * the whole bean and the tapped index.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<EssayImageAdapter.ViewHolder> {
        private List<String> thumbpics;
        RespondEssayEntity.DataBean.ListBean bean;
        EssayImageAdapter(RespondEssayEntity.DataBean.ListBean bean) {
            this.thumbpics = bean.getThumbpic();
            // Building this adapter sets the static first_start back to true. As a result, the
            // next onResume after a row with images is bound skips its refresh.
            first_start = true;
            this.bean = bean;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The click lambda captures position as it is at bind time, and sends it as the index
            // of the thumbnail to show.
            holder.essayImage.setOnClickListener(v->{
                Intent intent = new Intent(getContext(), EssayImageActivity.class);
                intent.putExtra("bean",bean);
                intent.putExtra("position",position);
                startActivity(intent);
            });
            // Sizes come from the screen width. On a 1080 px screen, one image is 1080×3/5 = 648
            // px square with 20 px corners. With 2 to 4 images, each is (1080−20)/2 = 530 px; with
            // 5 or more, each is (1080−20)/3 = 353 px after integer division. Both multi-image
            // cases use 10 px corners.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;
            if (thumbpics.size()==1){
                int sizePx = screenWidth*3/5;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(sizePx,sizePx);
                // Only the single-image case resizes square_view. In the grid cases, override
                // changes only the size Glide loads at, and the cell size comes from the item
                // layout.
                holder.square_view.setLayoutParams(layoutParams);
                Glide.with(getContext()).load(thumbpics.get(position)).override(sizePx,sizePx).transform(new CenterCrop(), new RoundedCorners(20)).into(holder.essayImage);
            }else if (thumbpics.size()!=0){
                int sizePx;
                if (thumbpics.size()>4){
                    sizePx = (screenWidth-20)/3;
                }else {
                    sizePx = (screenWidth-20)/2;
                }
                Glide.with(getContext()).load(thumbpics.get(position)).override(sizePx,sizePx).transform(new CenterCrop(), new RoundedCorners(10)).into(holder.essayImage);
            }

        }


        @Override
        public int getItemCount() {
            // Zero for a bean without thumbnails, but the row hides the image list in that case
            // anyway.
            return thumbpics.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            NiceImageView essayImage;
            SquareView square_view;
            ViewHolder(View itemView) {
                super(itemView);
                essayImage =itemView.findViewById(R.id.essay_item_image);
                square_view = itemView.findViewById(R.id.square_view);
            }
        }
    }

}
