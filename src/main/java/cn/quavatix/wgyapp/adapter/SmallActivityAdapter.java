/*
 * Shows ActivityEntry items, each with an icon and a name, and opens a screen when an item is
 * tapped. onCreateViewHolder inflates activity_item, and the ViewHolder finds its two views by id.
 * onBindViewHolder fills them from the entry at that position and picks the click action. The
 * screen is chosen by position alone, not by the entry's contents, so the order of the entries
 * list decides where each item leads.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.classroom.ClassroomActivity;
import cn.quavatix.wgyapp.ui.essay.EssayActivity;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;
import cn.quavatix.wgyapp.ui.news.NewsActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.List;

 public class SmallActivityAdapter extends RecyclerView.Adapter<SmallActivityAdapter.ViewHolder> {
    /**
     * Held by reference: its size sets the item count and get(position) supplies each row, so it
     * must not be null.
     */
    List<ActivityEntry> entries;
    private Context context;
    public  SmallActivityAdapter(Context context,List<ActivityEntry> entries){
        this.entries=entries;
        this.context=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ActivityEntry activityEntry = entries.get(position);
        // getImageId is used as a drawable resource id.
        holder.imageView.setImageResource(activityEntry.getImageId());
        holder.textView.setText(activityEntry.getName());
        // A listener is set on every bind, replacing the one a recycled view had. Positions 0 to 3
        // open the four screens; for example, an entry at position 2 opens ClassroomActivity
        // whatever its name.
        if (position==0){
            holder.itemView.setOnClickListener(v ->
                            OtherUtils.openActivity(context, EssayActivity.class));
        }else if (position==1){
            holder.itemView.setOnClickListener(v ->
                            OtherUtils.openActivity(context, NewsActivity.class));
        }else if (position==2){
            holder.itemView.setOnClickListener(v ->
                            OtherUtils.openActivity(context, ClassroomActivity.class));
        }else if (position==3){
            holder.itemView.setOnClickListener(v -> OtherUtils.openActivity(context, TransferOfLoveActivity.class));
        }
        else {
            // Any position from 4 on only shows a toast saying the feature is under development.
            holder.itemView.setOnClickListener(v ->
              ToastUtils.show(context,"功能正在开发"));

        }
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Views are looked up once here and reused on each bind.
     */
    final class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
         ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.activity_image);
            textView=itemView.findViewById(R.id.activity_name);
        }
    }
}
