/*
 * Shows one staff suggestion's header: the avatar, name, time, read count, text and a grid of
 * thumbnails. The suggestion is read from the activity-scoped StaffSuggestionDetailViewModel's
 * bean, so it must be stored there before the view is created. Tapping a thumbnail opens
 * StaffSuggestionImageActivity with the whole bean and the tapped index. The image count sets both
 * the grid's column count and the square pixel size of each thumbnail, so the two branches on that
 * count must change together.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage.StaffSuggestionImageActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

public class StaffSuggestionDetailFragment extends Fragment {

    private StaffSuggestionDetailViewModel mViewModel;

    public static StaffSuggestionDetailFragment newInstance() {
        return new StaffSuggestionDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so the fragment shares the bean set by whoever fills that
        // ViewModel; requireNonNull throws if the fragment is not attached yet.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(StaffSuggestionDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.essay_detail_head, container, false);

        TextView chairmanName = view.findViewById(R.id.chairmanName);
        TextView essayTime = view.findViewById(R.id.essayTime);
        TextView readingQuantity = view.findViewById(R.id.readingQuantity);
        CircleImageView chairmanHead = view.findViewById(R.id.chairmanHead);
        TextView essayText = view.findViewById(R.id.essayText);
        RecyclerView imageRecycler = view.findViewById(R.id.image_recycler);

        // Read without a null check, and its thumbnail list is read the same way below, so both
        // must be set before this view is built.
        RespondStaffSuggestionListEntity.DataBean.ListBean bean = mViewModel.bean;

        // With an empty avatar no load is started, so the image the layout defines stays in place.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            Glide.with(this).load(bean.getAvatar()).into(chairmanHead);
        }
        essayText.setText(bean.getContent());
        essayTime.setText(bean.getCreateTime());
        readingQuantity.setText(String.valueOf(bean.getReadCount()));
        chairmanName.setText(bean.getName());

        TransferImageAdapter adapter = new TransferImageAdapter(bean.getThumbpic());

        imageRecycler.setAdapter(adapter);

        int imageSize = bean.getThumbpic().size();

        // With 5 or more images the grid has 3 columns, with 2 to 4 it has 2, and 1 image gets a
        // single-column list; with 0 no layout manager is set, so the RecyclerView lays out
        // nothing.
        if (imageSize > 4) {
            imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            imageRecycler.setAdapter(adapter);
        } else if (imageSize > 1) {
            imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            imageRecycler.setAdapter(adapter);
        } else if (imageSize == 1) {
            imageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            imageRecycler.setAdapter(adapter);
        }
        return view;
    }

    /**
     * Inner, not static, so it can reach the fragment's ViewModel, context and startActivity.
     */
    private class TransferImageAdapter extends RecyclerView.Adapter<TransferImageAdapter.ViewHolder> {
        private List<String> thumbpics;

        TransferImageAdapter(List<String> thumbpics) {
            this.thumbpics = thumbpics;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Passes the whole bean so the viewer can page through every image, and the bound
            // position so it opens on the tapped one.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), StaffSuggestionImageActivity.class);
                intent.putExtra("bean", mViewModel.bean);
                intent.putExtra("position", position);
                startActivity(intent);
            });

            DisplayMetrics metrics = getResources().getDisplayMetrics();

            // A lone image loads at its own size in the full-width list; grid images are forced
            // square so the cells line up.
            if (thumbpics.size() == 1) {
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(thumbpics.get(position))
                        .into(holder.essayImage);
            } else if (thumbpics.size() != 0) {
                int imageSize;
                if (thumbpics.size() > 4) {
                    // With a 1080 px screen and 6 images, (1080 - 20) / 3 = 353 px per side; with
                    // 3 images, (1080 - 20) / 2 = 530 px.
                    imageSize = (metrics.widthPixels - 20) / 3;
                } else if (thumbpics.size() > 1) {
                    imageSize = (metrics.widthPixels - 20) / 2;
                } else {
                    imageSize = (metrics.widthPixels - 20) / 2;
                }

                Glide.with(getContext())
                        .load(thumbpics.get(position))
                        .override(imageSize, imageSize)
                        .centerCrop()
                        .into(holder.essayImage);
            }
        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }

        /**
         * Holds the one ImageView of an essay_image_item row, found once per created row.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView essayImage;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                essayImage = itemView.findViewById(R.id.essay_item_image);
            }
        }
    }
}
