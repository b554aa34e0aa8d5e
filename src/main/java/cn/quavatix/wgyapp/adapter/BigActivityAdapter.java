/*
 * Renders a list of tiles, each with a white-tinted icon, a label and a rounded background color
 * taken from its ActivityEntry. A tap on a tile opens a screen chosen only by the tile's adapter
 * position, not by the entry's contents. The entries list is kept by reference, so getItemCount
 * and onBindViewHolder read it directly. Reordering the list therefore changes the labels and
 * colors but not where each position leads. Positions 9 and above show a toast instead of opening
 * a screen.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.PatrolIndexActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainActivity;
import cn.quavatix.wgyapp.ui.dailyShare.DailyShareActivity;
import cn.quavatix.wgyapp.ui.inventory.InventoryActivity;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;
import cn.quavatix.wgyapp.ui.mainPage.mainPageWeb.MainPageWebActivity;
import cn.quavatix.wgyapp.ui.newspaper.NewspaperActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.StaffSuggestionActivity;
import cn.quavatix.wgyapp.ui.study.StudyActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.List;

public class BigActivityAdapter extends RecyclerView.Adapter<BigActivityAdapter.ViewHolder> {
    /**
     * Context that every click handler uses to start the target screen.
     */
    private Context context;
    List<ActivityEntry> entries;

    public BigActivityAdapter(Context context, List<ActivityEntry> entries) {
        this.entries = entries;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the returned view itself; attaching
        // it here as well would make RecyclerView fail when it adds the child.
        View v = inflater.inflate(R.layout.activity_item_big, parent, false);
        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityEntry entry = entries.get(position);
        holder.imageView.setImageResource(entry.getImageId());
        // Tints the icon white so it stands out against the colored background set below.
        holder.imageView.setColorFilter(Color.WHITE);
        holder.textView.setText(entry.getName());

        // A new drawable is built on each bind, so recycled rows never share or keep another
        // entry's color. setCornerRadius takes pixels, so 20 is not scaled by screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(entry.getColor());
        drawable.setCornerRadius(20);
        holder.itemView.setBackground(drawable);


        // The listener is replaced on every bind, so a recycled view always gets the handler for
        // its current position. For example, position 3 opens ComplainActivity whatever name or
        // icon the entry at index 3 has.
        if (position == 0) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, MainPageWebActivity.class);
                // Positions 0 and 1 open the same web screen and differ only in the integer passed
                // under key "p" (7 here, 8 below).
                intent.putExtra("p", 7);
                context.startActivity(intent);
            });
        } else if (position == 1) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, MainPageWebActivity.class);
                intent.putExtra("p", 8);
                context.startActivity(intent);
            });


        } else if (position == 2) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, NewspaperActivity.class);
                context.startActivity(intent);
            });
        } else if (position == 3) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ComplainActivity.class);
                context.startActivity(intent);
            });
        } else if (position == 4) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, StaffSuggestionActivity.class);
                context.startActivity(intent);
            });
        } else if (position == 5) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DailyShareActivity.class);
                context.startActivity(intent);
            });

        } else if (position == 6) {
            holder.itemView.setOnClickListener(view -> {
                // Position 6 goes through OtherUtils.openActivity rather than building an Intent
                // here.
                OtherUtils.openActivity(context, PatrolIndexActivity.class);
            });

        } else if (position == 7) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, InventoryActivity.class);
                context.startActivity(intent);
            });

        } else if (position == 8) {
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, StudyActivity.class);
                context.startActivity(intent);
            });

        } else {
            // Any position past 8 only shows a toast message and opens no screen.
            holder.itemView.setOnClickListener(view -> {
                ToastUtils.show(context, "功能正在开发");
            });
        }
    }


    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Looks up the image and name views once, when the holder is created, so binding does not
     * repeat findViewById.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;


        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.activity_image);
            textView = itemView.findViewById(R.id.activity_name);
        }
    }
}
