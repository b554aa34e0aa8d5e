/*
 * Shows the essay itself: its text, creation time, read count and thumbnails, all taken from the
 * bean in the shared view model. The number of thumbnails picks the layout manager, and the
 * adapter sizes each cell to match that column count. Tapping an image opens EssayImageActivity
 * with the whole bean and the tapped index.
 */
package cn.quavatix.wgyapp.ui.essay.essayDetail;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.ui.essay.essayImage.EssayImageActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

public class EssayDetailFragment extends Fragment {

    private EssayDetailViewModel mViewModel;

    private TextView chairmanName, essayTime, readingQuantity;
    private CircleImageView chairmanHead;
    private TextView essayText;
    private RecyclerView image_recycler;

    public static EssayDetailFragment newInstance() {
        return new EssayDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same activity-scoped model as the activity. The activity sets bean before
        // committing this fragment, and onCreateView depends on that.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(EssayDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.essay_detail_head, container, false);

        chairmanName = rootView.findViewById(R.id.chairmanName);
        essayTime = rootView.findViewById(R.id.essayTime);
        readingQuantity = rootView.findViewById(R.id.readingQuantity);
        chairmanHead = rootView.findViewById(R.id.chairmanHead);
        essayText = rootView.findViewById(R.id.essayText);
        image_recycler = rootView.findViewById(R.id.image_recycler);

        RespondEssayEntity.DataBean.ListBean bean = mViewModel.bean;
        essayText.setText(bean.getContent());
        essayTime.setText(bean.getCreateTime());
        readingQuantity.setText(String.valueOf(bean.getReadCount()));

        // getThumbpic must not be null, because its size is read right below.
        EssayImageAdapter imageAdapter = new EssayImageAdapter(bean.getThumbpic());
        image_recycler.setAdapter(imageAdapter);
        // Grid columns depend on how many images the essay has
        int size = bean.getThumbpic().size();
        // Six images give 3 columns, three images give 2, and one image gives a single-column
        // list. With zero images no layout manager is set, and the RecyclerView lays out nothing.
        if (size > 4) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            image_recycler.setLayoutManager(gridLayoutManager);
            image_recycler.setAdapter(imageAdapter);
        } else if (size > 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            image_recycler.setLayoutManager(gridLayoutManager);
            image_recycler.setAdapter(imageAdapter);
        } else if (size == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            image_recycler.setLayoutManager(linearLayoutManager);
            image_recycler.setAdapter(imageAdapter);
        }

        return rootView;
    }

    private class EssayImageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<String> thumbpics;

        EssayImageAdapter(List<String> thumbpics) {
            this.thumbpics = thumbpics;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item, parent, false);

            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The bound position is the thumbnail index. EssayImageActivity receives it as
            // "position" together with the bean.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), EssayImageActivity.class);
                intent.putExtra("bean", mViewModel.bean);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // A single image is center-cropped to the view's own size, with no forced dimensions.
            if (thumbpics.size() == 1) {
                Glide.with(Objects.requireNonNull(getContext())).load(thumbpics.get(position)).centerCrop().into(holder.essayImage);
            } else if (thumbpics.size() != 0) {
                // Square cells sized to the screen width divided by the column count
                int height = thumbpics.size() > 4 ? (metrics.widthPixels - 20) / 3 : (metrics.widthPixels - 20) / 2;
                // For example, with a screen 1080 pixels wide and six images, the size is
                // (1080-20)/3 = 353. With three images it is (1080-20)/2 = 530. Glide loads at
                // that square size and then center-crops.
                Glide.with(EssayDetailFragment.this.getContext()).load(thumbpics.get(position)).override(height, height).centerCrop().into(holder.essayImage);
            }
        }

        @Override
        public int getItemCount() {
            // One cell for each thumbnail URL, so an empty list shows no cells.
            return thumbpics.size();
        }
    }

    /**
     * Static because it needs nothing from the fragment. It caches the single image view of a
     * cell.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView essayImage;

        ViewHolder(View itemView) {
            super(itemView);
            essayImage = itemView.findViewById(R.id.essay_item_image);
        }
    }
}
