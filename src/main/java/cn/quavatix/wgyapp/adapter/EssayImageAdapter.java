/*
 * Shows the thumbnail images of one staff suggestion as a grid and opens the suggestion image
 * screen when an image is tapped. The constructor takes the thumbnail list from the suggestion
 * bean, and that list drives both the item count and each cell's image. The cell size depends on
 * how many thumbnails there are. Glide loads each image at that size, center-cropped and with
 * rounded corners.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage.StaffSuggestionImageActivity;
import cn.quavatix.wgyapp.view.SquareView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class EssayImageAdapter extends RecyclerView.Adapter<EssayImageAdapter.ViewHolder> {
    /**
     * Taken once in the constructor. The item count follows this list, so it must be non-null.
     */
    private List<String> thumbpics;
    private Context context;
    /**
     * The whole suggestion, passed unchanged to the image screen together with the tapped index.
     */
    RespondStaffSuggestionListEntity.DataBean.ListBean bean;

    EssayImageAdapter(Context context, RespondStaffSuggestionListEntity.DataBean.ListBean beans) {
        this.context = context;
        this.bean = beans;
        thumbpics = beans.getThumbpic();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //点击事件
        holder.essayImage.setOnClickListener(v -> {
            // The position is captured at bind time and sent as the index of the tapped image.
            Intent intent = new Intent(context, StaffSuggestionImageActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("position", position);
            context.startActivity(intent);
        });
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        //只有一张图片时，宽高取屏幕宽度的3/5
        if (thumbpics.size() == 1) {
            // Integer math: a 1080 px wide screen gives 1080 * 3 / 5 = 648 px for both sides. Only
            // this case also resizes the cell's square view.
            int widthPixels = outMetrics.widthPixels * 3 / 5;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widthPixels, widthPixels);
            holder.square_view.setLayoutParams(params);
            Glide.with(context)
                    .load(thumbpics.get(position))//加载网络图片，thumbpics.get(position）为图片的路径
                    .override(widthPixels, widthPixels)
                    .transform(new CenterCrop(), new RoundedCorners(20))//图片变换,将图片以中心位置进行填充，并设置图片的圆角
                    .into(holder.essayImage);
        } else if (thumbpics.size() != 0) {
            // The cell side is derived from the screen width less 20 px. More than four images use
            // three columns, e.g. (1080 - 20) / 3 = 353 px; two to four images use two columns,
            // e.g. (1080 - 20) / 2 = 530 px.
            int width;
            if (thumbpics.size() > 4) {
                width = (outMetrics.widthPixels - 20) / 3;//设置9宫格图片的宽度
            } else {
                int size = thumbpics.size();
                width = (outMetrics.widthPixels - 20) / 2;//不超过4张时每行两张
            }
            Glide.with(context)
                    .load(thumbpics.get(position))//加载网络图片，thumbpics.get(position）为图片的路径
                    .override(width, width)
                    .transform(new CenterCrop(), new RoundedCorners(10))//图片变换,将图片以中心位置进行填充，并设置图片的圆角
                    .into(holder.essayImage);
        }
    }

    //返回图片的数量
    @Override
    public int getItemCount() {
        // With an empty list no cells are bound, so the zero-size branch in onBindViewHolder is
        // never reached.
        return thumbpics.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        NiceImageView essayImage;
        SquareView square_view;

        /**
         * Both views are looked up by id in the item layout; square_view is resized only in the
         * single-image case.
         */
        ViewHolder(View itemView) {
            super(itemView);
            essayImage = itemView.findViewById(R.id.essay_item_image);
            square_view = itemView.findViewById(R.id.square_view);
        }
    }

}
