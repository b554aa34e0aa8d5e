/*
 * Shows complaint entries through Paging's PagedListAdapter, comparing items with the DiffUtil
 * callback the caller passes in. onCreateViewHolder inflates complain_item and attaches one click
 * listener per holder. On a tap, the listener looks up the current item and opens the untreated or
 * treated detail screen with its opinionId. onBindViewHolder fills the text and chooses the status
 * icon. Both paths skip null items.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainListEntity;
import cn.quavatix.wgyapp.ui.complain.ComplainTreatedDetailActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainUntreatedDetailActivity;

public class ComplainAdapter extends PagedListAdapter<RespondComplainListEntity.DataBean.ListBean, ComplainAdapter.ViewHoder> {

    private Context context;

    /**
     * The callback decides which rows changed when a new paged list is submitted.
     */
    public ComplainAdapter(DiffUtil.ItemCallback<RespondComplainListEntity.DataBean.ListBean> diffCallback,Context context) {
        super(diffCallback);
        this.context = context;
    }

    @Override
    public ComplainAdapter.ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complain_item, parent, false);

        // Declared final so the click lambda can read the holder's current position later.
        final ComplainAdapter.ViewHoder holder = new ComplainAdapter.ViewHoder(view);

        view.setOnClickListener(v -> {
            // The position is read at tap time because the holder is reused for other items; a
            // negative value means the holder is no longer bound, so the tap is ignored.
            int position = holder.getAdapterPosition();
            if (position < 0) {
                return;
            }
            // getItem can return null for an entry whose page has not loaded yet.
            RespondComplainListEntity.DataBean.ListBean listBean = getItem(position);
            if (listBean != null) {
                Intent intent;
                // Only status 0 and 1 open a screen; any other status ignores the tap.
                if(listBean.getStatus() ==0){
                    //未处理
                    intent = new Intent(parent.getContext(), ComplainUntreatedDetailActivity.class);
                    intent.putExtra("opinionId", listBean.getOpinionId());
                    context.startActivity(intent);
                }else if(listBean.getStatus() ==1){
                    //已处理
                    intent = new Intent(parent.getContext(), ComplainTreatedDetailActivity.class);
                    intent.putExtra("opinionId", listBean.getOpinionId());
                    context.startActivity(intent);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ComplainAdapter.ViewHoder holder, int position) {
        // A null item skips all of the setting below.
        final RespondComplainListEntity.DataBean.ListBean listBean = getItem(position);
        if (listBean != null) {
            holder.content.setText(listBean.getContent());
            holder.feedbackDate.setText(listBean.getFeedbackDate());
            holder.resourceType.setText(listBean.getResourceType());

            // Status 1 sets the processed icon, and any other status restores the layout's icon.
            if(listBean.getStatus() ==1){
                holder.imageProcess.setImageResource(R.drawable.processed);
            }else {
                holder.imageProcess.setImageDrawable(holder.defaultProcess);
            }

        }
    }

    /**
     * Inner class that looks its views up by id directly, without ButterKnife.
     */
    class ViewHoder extends RecyclerView.ViewHolder {
        TextView feedbackDate, resourceType, content;
        ImageView imageProcess;
        /**
         * Holds the drawable the layout gives imageProcess before any bind, so a holder that
         * showed the processed icon can be put back later.
         */
        Drawable defaultProcess;

        ViewHoder(View itemView) {
            super(itemView);
            feedbackDate = itemView.findViewById(R.id.complain_feedbackDate);
            resourceType = itemView.findViewById(R.id.complain_resourceType);
            content = itemView.findViewById(R.id.complain_content);
            imageProcess = itemView.findViewById(R.id.imageProcess);
            defaultProcess = imageProcess.getDrawable();
        }
    }
}
