/*
 * Shows the header of a post: the author's avatar and name, the time, the read count, the text and
 * a grid of thumbnails. All data comes from the bean on the view model shared with the host
 * activity. The number of thumbnails picks the layout: more than four use three columns, two to
 * four use two, and one uses a single column, while the adapter sizes square tiles to match.
 * Tapping a thumbnail opens the image viewer with the whole bean and the tapped position.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferDetail;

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
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferImage.TransferImageActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class TransferDetailFragment extends Fragment {
    private TransferDetailViewModel mViewModel;
    private TextView chairmanName;
    private TextView essayTime;
    private TextView readingQuantity;
    private CircleImageView chairmanHead;
    private TextView essayText;
    private RecyclerView image_recycler;

    public static TransferDetailFragment newInstance() {
        return new TransferDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope gives this fragment the bean the activity stored before adding it.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferDetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.essay_detail_head, container, false);
        chairmanName = view.findViewById(R.id.chairmanName);
        essayTime = view.findViewById(R.id.essayTime);
        readingQuantity = view.findViewById(R.id.readingQuantity);
        chairmanHead = view.findViewById(R.id.chairmanHead);
        essayText = view.findViewById(R.id.essayText);
        image_recycler = view.findViewById(R.id.image_recycler);
        RespondTransferOfLoveListEntity.DataBean.ListBean bean = mViewModel.bean;
        Glide.with(this).load(bean.getAvatar()).into(chairmanHead);
        essayText.setText(bean.getContent());
        essayTime.setText(bean.getCreateTime());
        readingQuantity.setText(String.valueOf(bean.getReadCount()));
        chairmanName.setText(bean.getName());
        // getThumbpic must be non-null here and in the size call below.
        TransferImageAdapter adapter = new TransferImageAdapter(bean.getThumbpic());
        image_recycler.setAdapter(adapter);
        int size = bean.getThumbpic()
                .size();
        // With zero images no layout manager is set, so the list lays out nothing.
        if (size > 4) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            image_recycler.setLayoutManager(manager);
            image_recycler.setAdapter(adapter);
        } else if (size > 1) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            image_recycler.setLayoutManager(manager);
            image_recycler.setAdapter(adapter);
        } else if (size == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            image_recycler.setLayoutManager(manager);
            image_recycler.setAdapter(adapter);
        }
        return view;
    }

    private class TransferImageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<String> thumbpics;

        TransferImageAdapter(List<String> thumbpics) {
            this.thumbpics = thumbpics;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.essay_image_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The position captured at bind time is passed to the image activity as the index to
            // start from.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), TransferImageActivity.class);
                intent.putExtra("bean", mViewModel.bean);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // A single image loads at its own size, matching the one-column layout chosen in
            // onCreateView.
            if (thumbpics.size() == 1) {
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(thumbpics.get(position))
                        .into(holder.essayImage);
            } else if (thumbpics.size() != 0) {
                // Square thumbnails sized to the grid's column count
                int len;
                if (thumbpics.size() > 4) {
                    // Worked example: on a 1080 px wide screen, six images give (1080 - 20) / 3 =
                    // 353 px squares and three images give (1080 - 20) / 2 = 530 px; these
                    // thresholds match the column counts chosen in onCreateView.
                    len = (displayMetrics.widthPixels - 20) / 3;
                } else {
                    len = (displayMetrics.widthPixels - 20) / 2;
                }
                // centerCrop fills the whole square and cuts off whatever overflows it.
                Glide.with(getContext())
                        .load(thumbpics.get(position))
                        .override(len, len)
                        .centerCrop()
                        .into(holder.essayImage);
            }
        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView essayImage;

        ViewHolder(View view) {
            super(view);
            essayImage = view.findViewById(R.id.essay_item_image);
        }
    }
}
